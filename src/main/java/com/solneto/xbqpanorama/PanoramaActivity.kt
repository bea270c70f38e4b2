/*
 * Shows one Baidu panorama view built in code, with no layout file; the panorama id and title both
 * come from the launching intent.
 */
package com.solneto.xbqpanorama

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.lbsapi.panoramaview.PanoramaView

/** The street-view screen: the Baidu panorama [EXTRA_PID], titled [EXTRA_NAME]. */
class PanoramaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing name extra leaves the title null.
        title = intent.getStringExtra(EXTRA_NAME)
        setContentView(PanoramaView(this).apply { setPanorama(intent.getStringExtra(EXTRA_PID)) })
    }

    /**
     * These are the extra keys PanoramaUtils uses when it starts this screen.
     */
    companion object {
        const val EXTRA_PID = "pid"
        const val EXTRA_NAME = "name"
    }
}
