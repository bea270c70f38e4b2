/*
 * Asks for runtime permissions from an activity or a fragment: when every permission is already
 * held, onGranted runs at once; otherwise a dialog shows the rationale, and its confirm button
 * starts the system request with a callback object that runs onGranted.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqpanorama.ActivityPermissionCallback
import com.solneto.xbqpanorama.FragmentPermissionCallback
import com.solneto.xbqpanorama.showLocationDialog
import unnamed.PermissionHelper
import unnamed.PermissionRequestBuilder

/** Runtime permissions: granted ones go on at once; otherwise the rationale, then the system's request. */
object PermissionRequestHelper {
    fun requestInActivity(activity: Activity, permissions: Array<String>, rationale: String, onGranted: () -> Unit) {
        if (PermissionHelper.hasPermissions(activity, permissions.asList())) return onGranted()
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        val host = activity as FragmentActivity
        host.showLocationDialog(rationale, "去授权", "取消") {
            PermissionRequestBuilder(host).permissions(*permissions).request(ActivityPermissionCallback(host, onGranted))
        }
    }

    fun requestInFragment(fragment: Fragment, permissions: Array<String>, rationale: String, onGranted: () -> Unit) {
        if (PermissionHelper.hasPermissions(fragment.requireContext(), permissions.asList())) return onGranted()
        // Unlike the activity path, no cancel label is passed here, and the request builder is
        // given the fragment's host activity.
        fragment.showLocationDialog(rationale, "去授权") {
            PermissionRequestBuilder(fragment.activity).permissions(*permissions)
                .request(FragmentPermissionCallback(onGranted, fragment))
        }
    }
}
