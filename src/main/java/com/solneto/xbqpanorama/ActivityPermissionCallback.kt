/*
 * Turns a permission request result into the caller's action or a toast, when an activity hosts
 * the request. On permanent denial it also opens the screen built by
 * PermissionIntents.deniedIntent, launched for a result with request code 1025.
 */
package com.solneto.xbqpanorama

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import unnamed.ActivityLauncher
import unnamed.PermissionCallback
import unnamed.PermissionIntents

class ActivityPermissionCallback(
    private val activity: FragmentActivity,
    private val callback: () -> Unit
) : PermissionCallback {

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        // Only a full grant runs the callback. A partial grant shows a toast and does nothing
        // else.
        if (allGranted) {
            callback()
        } else {
            ToastUtils.showShort("部分权限未正常授予")
        }
    }

    override fun onDenied(permissions: ArrayList<String>, permanentlyDenied: Boolean) {
        if (permanentlyDenied) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
            ActivityLauncher.startActivityForResult(
                ActivityLauncher.ActivityHost(activity),
                PermissionIntents.deniedIntent(activity, permissions),
                1025
            )
        } else {
            ToastUtils.showShort("获取权限失败")
        }
    }
}
