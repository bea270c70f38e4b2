/*
 * Fragment-hosted counterpart of ActivityPermissionCallback. It runs the supplied action only when
 * every requested permission is granted, and shows a toast on a partial grant or an ordinary
 * denial. On permanent denial it launches the deniedIntent screen through the fragment. That
 * intent needs the fragment's activity, so a detached fragment gets only the toast.
 */
package com.solneto.xbqpanorama

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import unnamed.ActivityLauncher
import unnamed.PermissionCallback
import unnamed.PermissionIntents

class FragmentPermissionCallback(
    private val callback: () -> Unit,
    private val fragment: Fragment
) : PermissionCallback {

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        if (allGranted) {
            callback()
        } else {
            ToastUtils.showShort("部分权限未正常授予")
        }
    }

    override fun onDenied(permissions: ArrayList<String>, permanentlyDenied: Boolean) {
        if (permanentlyDenied) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
            // takeIf drops a fragment with no activity, which makes the later !! non-null.
            fragment.takeIf { it.activity != null }?.let {
                val activity = it.activity!!
                // An empty permission list launches without waiting for a result. A non-empty list
                // uses request code 1025, as the activity variant does.
                if (permissions.isEmpty()) {
                    ActivityLauncher.startActivity(
                        ActivityLauncher.FragmentHost(it),
                        PermissionIntents.deniedIntent(activity, permissions)
                    )
                } else {
                    ActivityLauncher.startActivityForResult(
                        ActivityLauncher.FragmentHost(it),
                        PermissionIntents.deniedIntent(activity, permissions),
                        1025
                    )
                }
            }
        } else {
            ToastUtils.showShort("获取权限失败")
        }
    }
}
