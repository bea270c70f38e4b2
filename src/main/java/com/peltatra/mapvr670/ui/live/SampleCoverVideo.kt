package com.peltatra.mapvr670.ui.live

import android.content.Context
import android.util.AttributeSet
import com.dgssk.awsdqjdt.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The app's player view: GSY's standard player with the cover controls of live_layout_cover. */
class SampleCoverVideo(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {
    override fun getLayoutId() = R.layout.live_layout_cover
}
