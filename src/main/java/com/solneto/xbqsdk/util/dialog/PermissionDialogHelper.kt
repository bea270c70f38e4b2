package com.solneto.xbqsdk.util.dialog

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityResultStarter

/** The location service is off: "打开" opens its settings, and [onBack] runs on the way back. */
object PermissionDialogHelper {
    fun showForActivity(activity: Activity, onBack: () -> Unit) {
        AlertDialog.Builder(activity).setTitle("提示").setMessage("您的定位服务未打开，某些功能不能使用，请开启定位服务")
            .setPositiveButton("打开") { _, _ ->
                ActivityResultStarter.startForResult((activity as FragmentActivity).supportFragmentManager,
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) { _, _ -> onBack() }
            }
            .setNegativeButton("取消", null).show()
    }

    fun showForFragment(fragment: Fragment, onBack: () -> Unit) = showForActivity(fragment.requireActivity(), onBack)
}
