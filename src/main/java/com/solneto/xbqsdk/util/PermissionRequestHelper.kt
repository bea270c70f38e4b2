package com.solneto.xbqsdk.util

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import unnamed.PermissionChecks

/**
 * Asks for runtime permissions: if all are held the callback runs at once; otherwise the rationale
 * is shown, "去授权" asks the system, and the callback runs once every permission is granted.
 */
object PermissionRequestHelper {
    fun requestInActivity(activity: Activity, permissions: Array<String>, rationale: String, onGranted: () -> Unit) {
        if (PermissionChecks.isGranted(activity, permissions.toList())) return onGranted()
        AlertDialog.Builder(activity).setTitle("权限申请").setMessage(rationale)
            .setPositiveButton("去授权") { _, _ ->
                val fragment = RequestFragment().apply { request = permissions to onGranted }
                (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .add(fragment, null).commitNowAllowingStateLoss()
            }
            .setNegativeButton("取消", null).show()
    }

    fun requestInFragment(fragment: Fragment, permissions: Array<String>, rationale: String, onGranted: () -> Unit) =
        requestInActivity(fragment.requireActivity(), permissions, rationale, onGranted)

    /** A fragment without a view that makes the system request and removes itself on the answer. */
    class RequestFragment : Fragment() {
        var request: Pair<Array<String>, () -> Unit>? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (it.isNotEmpty() && it.values.all { granted -> granted }) request?.second?.invoke()
            else ToastUtils.showShort("获取权限失败")
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            request?.let { launcher.launch(it.first) }
        }
    }
}
