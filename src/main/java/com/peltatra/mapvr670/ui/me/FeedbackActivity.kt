package com.peltatra.mapvr670.ui.me

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.peltatra.mapvr670.databinding.ActivityFeedbackBinding
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.coroutine.CoroutineUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CommonApi
import unnamed.StatusBarUtils
import unnamed.click
import unnamed.textString

/**
 * 意见反馈页面
 */
@AndroidEntryPoint
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Set by Hilt in super.onCreate, before any click handler can run.
     */
    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            l(true)
            k()
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            f()
        }

        binding.imgBack.click {
            finish()
        }

        binding.tvSubmit.click {
            val feedbackText = binding.edDescriptionYourProblem.textString()
            // isEmpty rejects only zero-length text, so input made only of spaces is still
            // submitted.
            if (feedbackText.isEmpty()) {
                PopTip.show("反馈内容不能为空")
                return@click
            }
            CoroutineUtils.launch(this) {
                commonApi.addFeedback(AddFeedbackDto("意见反馈", feedbackText, ""))
                // The page closes and thanks the user only after addFeedback returns; if it
                // throws, neither runs and the page stays open.
                finish()
                ToastUtils.c("感谢您的反馈！")
            }
        }
    }
}
