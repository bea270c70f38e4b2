/*
 * Plays one video passed in the intent with a GSY player, showing its thumbnail and title, and
 * switches to window fullscreen once the stream is prepared while the activity is in the
 * foreground. Two flags tie the lifecycle to the player's asynchronous preparation: onPrepared
 * sets playerReady, while onResume and onPause flip paused. Configuration changes and release
 * reach the player only after it is ready. OrientationUtils starts disabled and is turned on after
 * preparation or toggled by the lock button.
 */
package com.peltatra.mapvr670.ui.live

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.peltatra.mapvr670.databinding.ActivityLiveplayerVecticalBinding
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO

import dagger.hilt.android.AndroidEntryPoint

import unnamed.StatusBarHelper
import unnamed.onClick

@AndroidEntryPoint
class LivePlayerVerticalActivity : Hilt_LivePlayerVerticalActivity<ActivityLiveplayerVecticalBinding>() {

    private val video: VideoSourceVO by lazy {
        // The launching intent must carry a parcelable under "video"; without it, the first access
        // in onCreate throws a NullPointerException.
        intent.getParcelableExtra("video")!!
    }


    private var orientationUtils: OrientationUtils? = null
    private var playerReady = false // 播放器是否初始化完毕
    /**
     * Starting as true means a preparation that finishes before the first onResume does not force
     * fullscreen.
     */
    private var paused = true // 播放器是否执行了onPause

    override fun onBackPressed() {
        // Orientation is restored before the fullscreen check, so one back press from landscape
        // fullscreen returns to portrait and leaves fullscreen without finishing the activity.
        orientationUtils?.backToProtVideo()
        // A true result means a fullscreen window was closed, and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }

        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded only when prepared and in the foreground, matching the conditions under which
        // onPrepared enables orientation handling.
        if (playerReady && !paused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .apply {
                binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
                init()
            }

        orientationUtils =
            OrientationUtils(this, binding.videoPlayer).apply { setEnable(false) }

        val gsyVideoOption = GSYVideoOptionBuilder()
        val thumbImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(context).load(video.thumbUrl).into(thumbImageView)
        gsyVideoOption
            .setThumbImageView(thumbImageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(video.videoUrl)
            .setCacheWithPlay(false)
            .setVideoTitle(video.title)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // When prepared in the foreground, orientation handling is enabled and playback
                // enters fullscreen immediately; in the background it stays paused until onResume.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    playerReady = true
                    if (!paused) {
                        orientationUtils?.isEnable = true// 全屏功能在play开始后开启
                        binding.videoPlayer.startWindowFullscreen(
                            this@LivePlayerVerticalActivity,
                            true,
                            true
                        )
                        // The player returned by currentPlayer after the fullscreen switch is
                        // resumed so playback continues in the view now shown.
                        binding.videoPlayer.currentPlayer.onVideoResume()
                    }
                }
            }).setLockClickListener { view, lock ->
                orientationUtils?.isEnable = !lock
            }.build(binding.videoPlayer)


        binding.videoPlayer.fullscreenButton.setOnClickListener {
            binding.videoPlayer.startWindowFullscreen(this, true, true)
        }
        // The player's own back button is hidden, so leaving goes through btnBack or the system
        // back handling above.
        binding.videoPlayer.backButton.visibility = View.GONE
        // Loading starts at once, and fullscreen follows asynchronously in onPrepared.
        binding.videoPlayer.currentPlayer.startPlayLogic()

        binding.btnBack.setOnClickListener { finish() }
        binding.btnJubao.onClick {
            // The report screen receives the same VideoSourceVO under the same "video" key.
            ActivityUtils.startActivity(bundleOf("video" to video), JubaoLiveActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Release is skipped if preparation never finished, but the orientation listener is
        // released in either case.
        if (playerReady) {
            binding.videoPlayer.currentPlayer.release()
        }

        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    override fun onPause() {
        paused = true
        binding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        binding.videoPlayer.currentPlayer.onVideoResume()
    }
}
