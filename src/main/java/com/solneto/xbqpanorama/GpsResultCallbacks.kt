/*
 * Resumes the GPS-then-permission flow when the user returns from system location settings. The
 * result code is ignored, and only whether GPS is now on decides if the permission step runs.
 */
package com.solneto.xbqpanorama

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.peltatra.mapvr670.ui.planet.PlanetFragment
import unnamed.ActivityResultCallback

/** Back from the location settings: with GPS now on, the permission step follows. */
class ActivityGpsResultCallback(
    private val activity: FragmentActivity,
    private val message: String,
    private val callback: () -> Unit,
) : ActivityResultCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // If GPS is still off, nothing happens, and the caller's callback is never run.
        if (activity.isGpsEnabled()) activity.ensureLocationPermission(message, callback)
    }
}

/** The fragment's twin of [ActivityGpsResultCallback]. */
class FragmentGpsResultCallback(
    private val fragment: PlanetFragment,
    private val message: String,
    private val callback: () -> Unit,
) : ActivityResultCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // The isAdded check stops requireContext inside isGpsEnabled from failing on a detached
        // fragment.
        if (fragment.isAdded && fragment.isGpsEnabled()) fragment.ensureLocationPermission(message, callback)
    }
}
