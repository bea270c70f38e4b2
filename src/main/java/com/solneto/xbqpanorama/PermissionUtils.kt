package com.solneto.xbqpanorama

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.peltatra.mapvr670.ui.planet.PlanetFragment
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.PermissionRequestHelper
import com.solneto.xbqsdk.util.dialog.PermissionDialogHelper
import unnamed.PermissionHelper

fun ensureGpsAndLocationPermission(
    fragment: Fragment,
    onGranted: () -> Unit
) {
    val rationale = "定位权限： 获取当前位置信息，将地图定位到当前位置"
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isFragmentLocationServiceEnabled(fragment)) {
        requestFragmentLocationPermission(
            fragment,
            rationale,
            { onGranted() }
        )
        return
    }

    // Location service is off: go through the dialog before requesting the permission
    PermissionDialogHelper.showForFragment(fragment) {
        requestFragmentLocationPermission(fragment, rationale, onGranted)
    }
}

fun PlanetFragment.ensureLocationPermissionForPlanet(onGranted: () -> Unit) = ensureGpsAndLocationPermission(this, onGranted)

fun ensureGpsAndLocationPermission(
    activity: VBActivity<*>,
    onGranted: () -> Unit
) {
    val rationale = "定位权限： 获取当前位置信息，将地图定位到当前位置"
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isActivityLocationServiceEnabled(activity)) {
        requestActivityLocationPermission(
            activity,
            rationale,
            { onGranted() }
        )
        return
    }

    // Location service is off: go through the dialog before requesting the permission
    PermissionDialogHelper.showForActivity(activity) {
        requestActivityLocationPermission(activity, rationale, onGranted)
    }
}

fun requestActivityLocationPermission(
    activity: Activity,
    rationale: String,
    onGranted: () -> Unit
) {
    PermissionRequestHelper.requestInActivity(
        activity,
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        rationale,
        onGranted
    )
}

fun requestFragmentLocationPermission(
    fragment: Fragment,
    rationale: String,
    onGranted: () -> Unit
) {
    PermissionRequestHelper.requestInFragment(
        fragment,
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        rationale,
        onGranted
    )
}

fun hasLocationPermission(activity: Activity): Boolean {
    return PermissionHelper.hasPermissions(activity, listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ))
}

fun isActivityLocationServiceEnabled(activity: Activity): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isLocationEnabled == true
    }
    return try {
        val mode = Settings.Secure.getInt(
            activity.contentResolver,
            Settings.Secure.LOCATION_MODE,
            Settings.Secure.LOCATION_MODE_OFF
        )
        mode != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }
}

fun isFragmentLocationServiceEnabled(fragment: Fragment): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val locationManager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isLocationEnabled == true
    }
    return try {
        val mode = Settings.Secure.getInt(
            fragment.requireContext().contentResolver,
            Settings.Secure.LOCATION_MODE,
            Settings.Secure.LOCATION_MODE_OFF
        )
        mode != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }
}
