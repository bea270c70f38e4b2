package com.peltatra.mapvr670.vip

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dgssk.awsdqjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.peltatra.mapvr670.vip.VipExt
import unnamed.ActivityResultStarter
import unnamed.AppConfig
import unnamed.DimenUtil
import unnamed.VipHintBindView
import unnamed.VipHintDialog

/**
 * 针对Fragment判断如果不是VIP则显示会员页面提示
 */
fun Fragment.ensureVipHintFragment(where: String, callback: () -> Unit) {
    // Delegates the membership check and navigation to VipExt with the caller's where tag.
    VipExt.ensureVipForFragment(callback, this, where)
}

/**
 * 针对Activity判断如果不是VIP则显示会员页面提示
 */
fun Activity.ensureVipHintActivity(
    where: String,
    message: String = "",
    isVip: Boolean = true,
    callback: () -> Unit
) {

    if (isVip()) {
        callback()
        return
    }
    // With isVip false the item needs no membership: non-members skip the dialog and the callback
    // runs as for members.
    if (!isVip) {
        callback()
        return
    }
    // Only confirming the dialog continues to VipExt, carrying the original callback and where.
    VipHintDialog.show(this, message) {
        VipExt.ensureVipForActivity(callback, this, where)
    }
}

/**
 * 针对Fragment判断如果不是VIP则显示会员提示对话框
 *
 * @param showVipHint 值为true则如果用户不是会员则显示提示，为false时不提示，直接执行callback
 */
fun Fragment.ensureVipDialog(
    where: String,
    showVipHint: Boolean = true,
    callback: () -> Unit
) {
    if (isVip()) {
        callback()
        return
    }

    // showVipHint false runs the callback directly for non-members.
    if (!showVipHint) {
        callback()
        return
    }

    // The dialog cannot be dismissed by back or by tapping outside. Its action goes through
    // ensureVipHintFragment.
    CustomDialog
        .build(VipHintBindView {
            ensureVipHintFragment(where, callback)
        })
        .setCancelable(false)
        .setWidth(DimenUtil.dp2px(300f))
        .setMaskColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dialogMaskColor
            )
        )
        .show()
}

fun isVip(): Boolean {
    // The non-short-circuit `or` always evaluates both checks. Either the test flag or the MAP_VR
    // feature grants VIP.
    return AppConfig.isVipForTest() or AppConfig.hasVipFeature(FeatureEnum.MAP_VR.name)
}

/**
 * The purchase path behind every membership gate: a member goes on at once; anyone else logs in
 * first if needed, then gets the membership page, and goes on only once they are a member.
 */
object VipExt {
    fun ensureVipForFragment(callback: () -> Unit, fragment: Fragment, where: String) {
        ensureVipForActivity(callback, fragment.requireActivity(), where)
    }

    fun ensureVipForActivity(callback: () -> Unit, activity: Activity, where: String) {
        if (isVip()) {
            callback()
            return
        }
        if (!AppConfig.isLogin()) {
            startForResult(activity, XbqSdk.loginActivityIntentFactory(activity)) {
                if (AppConfig.isLogin()) ensureVipForActivity(callback, activity, where)
            }
            return
        }
        startForResult(activity, XbqSdk.vipActivityIntentFactory(activity, FeatureEnum.MAP_VR.name, where)) {
            if (isVip()) callback()
        }
    }

    private fun startForResult(activity: Activity, intent: Intent, onResult: () -> Unit) {
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        ActivityResultStarter.startForResult(fragmentManager, intent) { _, _ -> onResult() }
    }
}
