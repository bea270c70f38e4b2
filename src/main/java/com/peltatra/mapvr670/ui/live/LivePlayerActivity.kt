/*
 * Plays the video from the "video" intent extra in a GSY player, with its thumbnail as the cover
 * and a button that rotates the screen. The player pauses and resumes along with the activity's
 * onPause and onResume. onDestroy releases all players and the orientation listener. Without the
 * extra, onCreate sets nothing up.
 */
package com.peltatra.mapvr670.ui.live

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.peltatra.mapvr670.databinding.ActivityLiveplayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LivePlayerActivity : VBActivity<ActivityLiveplayerBinding>() {

    private val video: VideoSourceVO? by lazy {
        intent.getParcelableExtra("video")
    }

    private var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        video?.let {

            binding.videoPlayer.setUp(it.videoUrl, false, it.title)

            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(it.thumbUrl).into(imageView)
            binding.videoPlayer.thumbImageView = imageView

            binding.videoPlayer.titleTextView.isVisible = true
            binding.videoPlayer.backButton.isVisible = true
            // Created before the fullscreen listener below, which dereferences it with !!.
            orientationUtils = OrientationUtils(this, binding.videoPlayer)

            //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
            binding.videoPlayer.fullscreenButton.setOnClickListener {
                orientationUtils!!.resolveByClick()
            }


            binding.videoPlayer.setIsTouchWiget(false)
            binding.videoPlayer.backButton.setOnClickListener { onBackPressed() }

            binding.videoPlayer.setNeedOrientationUtils(true)

            binding.videoPlayer.startPlayLogic()

        }


    }

    override fun onBackPressed() {
        // Clears the player callbacks before super finishes the activity.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
    override fun onPause() {
        binding.videoPlayer.onVideoPause()

        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()


    }

    override fun onDestroy() {
        // Releases players through the shared GSYVideoManager, not just this view;
        // orientationUtils is still null when there was no extra, hence the check.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()

        super.onDestroy()

    }
}
