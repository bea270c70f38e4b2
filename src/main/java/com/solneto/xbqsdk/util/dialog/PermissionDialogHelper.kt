/*
 * Tells the user that the location service is off and offers to open the system location settings.
 * The settings screen is started for its result through a fragment with no view, and next runs
 * when the user comes back, whatever they did there.
 */
package com.solneto.xbqsdk.util.dialog

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solneto.xbqpanorama.showLocationDialog
import unnamed.ActivityResultStarter

/** Location service off: the dialog offers the location settings, and [next] runs on the way back. */
object PermissionDialogHelper {
    private const val MESSAGE = "您的定位服务未打开，某些功能不能使用，请开启定位服务"

    fun showForFragment(fragment: Fragment, next: () -> Unit) =
        fragment.showLocationDialog(MESSAGE, "打开") { openSettings(fragment.childFragmentManager, next) }

    /**
     * The activity must be a FragmentActivity, or the cast throws.
     */
    fun showForActivity(activity: Activity, next: () -> Unit) = (activity as FragmentActivity)
        .showLocationDialog(MESSAGE, "打开", "取消") { openSettings(activity.supportFragmentManager, next) }

    /**
     * The result code and data are ignored, and next is called on any return.
     */
    private fun openSettings(fragmentManager: FragmentManager, next: () -> Unit) = ActivityResultStarter
        .startForResult(fragmentManager, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) { _, _ -> next() }
}
