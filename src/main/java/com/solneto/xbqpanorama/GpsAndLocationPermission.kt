/*
 * Chains the checks needed before location use. The GPS provider must be on, or the user is
 * offered the system location settings. Coarse and fine location permissions must be held, or the
 * user is offered a request. Then the caller's action runs. Activity and fragment variants mirror
 * each other, and the settings screen is started with ActivityGpsResultCallback or
 * FragmentGpsResultCallback, each given the permission message and the callback. Every prompt is a
 * non-cancelable Material dialog whose positive button starts the next step.
 */
package com.solneto.xbqpanorama

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltatra.mapvr670.ui.planet.PlanetFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.ActivityResultStarter
import unnamed.CancelClickListener
import unnamed.PermissionHelper
import unnamed.PermissionRequestBuilder
import unnamed.PositiveClickListener

fun VBActivity<*>.ensureGpsAndLocationPermission(callback: () -> Unit) {
    // Below Android M, or with GPS on, only permission remains to check. The return keeps the
    // settings dialog from also appearing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || this.isGpsEnabled()) {
        ensureLocationPermission("需要定位权限才能获取位置信息") {
            callback()
        }
        return
    }

    this.showLocationDialog(
        "您的定位服务未打开，某些功能不能使用，请开启定位服务",
        "打开",
        "取消"
    ) {
        // The settings intent goes through supportFragmentManager. The callback object is built
        // with this activity, the message and the callback.
        ActivityResultStarter.startForResult(
            this.supportFragmentManager,
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            ActivityGpsResultCallback(
                this,
                "需要定位权限才能获取位置信息",
                callback
            )
        )
    }
}

fun PlanetFragment.ensureGpsAndLocationPermission(callback: () -> Unit) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || this.isGpsEnabled()) {
        ensureLocationPermission("需要定位权限才能获取位置信息") {
            callback()
        }
        return
    }

    // The fragment dialog has a fixed cancel label, so only the message and the positive text are
    // passed.
    showLocationDialog(
        "您的定位服务未打开，功能不能使用，请开启定位服务",
        "打开"
    ) {
        // Uses childFragmentManager here, where the activity variant uses supportFragmentManager.
        ActivityResultStarter.startForResult(
            this.childFragmentManager,
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            FragmentGpsResultCallback(
                this,
                "需要定位权限才能获取位置信息",
                callback
            )
        )
    }
}

fun FragmentActivity.ensureLocationPermission(message: String, onGrant: () -> Unit) {
    // Both permissions must already be held for onGrant to run at once. Otherwise a dialog comes
    // first, and only its positive button starts the system request.
    if (PermissionHelper.hasPermissions(
            this,
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    ) {
        onGrant()
        return
    }
    this.showLocationDialog(message, "去授权", "取消") {
        PermissionRequestBuilder(this).permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).request(ActivityPermissionCallback(this, onGrant))
    }
}

fun Fragment.ensureLocationPermission(message: String, onGrant: () -> Unit) {
    if (PermissionHelper.hasPermissions(requireContext(),
            listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    ) {
        onGrant()
    } else {
        this.showLocationDialog(message, "去授权") {
            PermissionRequestBuilder(this.activity).permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).request(FragmentPermissionCallback(onGrant, this))
        }
    }
}

/**
 * Same check as in ensureLocationPermission, with the two permissions in the opposite order.
 */
fun FragmentActivity.isLocationPermissionGranted(): Boolean = PermissionHelper.hasPermissions(
    this,
    listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
)

/**
 * Below Android M this returns true without asking LocationManager, so GPS counts as on there.
 */
fun Activity.isGpsEnabled(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
} else {
    true
}

fun Fragment.isGpsEnabled(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
} else {
    true
}

/**
 * setCancelable(false) stops back press and outside taps from closing the dialog, so the user must
 * pick one of the two buttons.
 */
fun Fragment.showLocationDialog(message: String, positiveText: String, onPositive: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle("提示")
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText, PositiveClickListener(onPositive))
        .setNegativeButton("取消", CancelClickListener())
        .show()
}

fun FragmentActivity.showLocationDialog(msg: String, positiveText: String, cancelText: String, onPositive: () -> Unit) {
    MaterialAlertDialogBuilder(this)
        .setTitle("提示")
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(positiveText, PositiveClickListener(onPositive))
        .setNegativeButton(cancelText, CancelClickListener())
        .show()
}
