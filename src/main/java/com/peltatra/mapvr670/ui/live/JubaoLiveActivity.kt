/*
 * Shows a report form for the video passed in the "video" intent extra, titled with that video's
 * title. Submitting needs a non-empty text field, then confirms with a toast and closes the
 * screen.
 */
package com.peltatra.mapvr670.ui.live

import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.peltatra.mapvr670.databinding.ActivityJubaoLiveBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import kotlinx.coroutines.delay
import unnamed.onClick
import unnamed.textString

/**
 * 举报页面
 */
class JubaoLiveActivity : VBActivity<ActivityJubaoLiveBinding>() {

    /**
     * Read lazily on first access in onCreate; the !! throws if the activity was started without a
     * "video" extra.
     */
    private val video: VideoSourceVO by lazy {
        intent.getParcelableExtra<VideoSourceVO>("video")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the root by the status bar height so the content starts below the bar.
        immersionBar {
            binding.rootView.setPadding(0, statusBarHeight, 0, 0)
        }
        binding.tvTitle.text = "视频举报"
        binding.btnBack.setOnClickListener { finish() }
        binding.tvVideoTitle.text = video.title
        binding.tvVideoTitle.isVisible = true
        binding.btnSubmit.onClick {
            if (binding.etContent.textString().isEmpty()) {
                ToastUtils.showShort("请输入举报内容")
                return@onClick
            }
            // Runs only after the empty check above has passed; it waits 100 ms, then shows the
            // success toast and finishes the activity.
            launchCoroutine(this) {
                delay(100)
                ToastUtils.showShort("提交成功！感谢您的反馈")
                finish()
            }
        }
    }


}
