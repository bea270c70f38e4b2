/*
 * Collects free-text feedback and sends it through the injected CommonApi with a fixed title and
 * an empty third field, then closes the page and thanks the user. Empty input is stopped with a
 * tip before any request is made.
 */
package com.peltatra.mapvr670.ui.me

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.peltatra.mapvr670.databinding.ActivityFeedbackBinding
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CommonApi
import unnamed.StatusBarHelper
import unnamed.onClick
import unnamed.textString

/**
 * 意见反馈页面
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            init()
        }

        binding.imgBack.onClick {
            finish()
        }

        binding.tvSubmit.onClick {
            val feedbackText = binding.edDescriptionYourProblem.textString()
            if (feedbackText.isEmpty()) {
                PopTip.show("反馈内容不能为空")
                // Returning here keeps the coroutine from being launched, so no request goes out
                // for empty text.
                return@onClick
            }
            launchCoroutine(this) {
                commonApi.addFeedback(AddFeedbackDto("意见反馈", feedbackText, ""))
                // The page closes and the thanks toast shows only after addFeedback returns, so
                // the form stays open while the request is in flight.
                finish()
                ToastUtils.showShort("感谢您的反馈！")
            }
        }
    }
}
