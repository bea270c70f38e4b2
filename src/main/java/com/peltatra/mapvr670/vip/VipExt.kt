package com.peltatra.mapvr670.vip

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dgssk.awsdqjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.peltatra.mapvr670.vip.VipExt
import unnamed.AppConfig
import unnamed.DensityHelper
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
    cancelable: Boolean = true,
    callback: () -> Unit
) {

    if (isVip()) {
        callback()
        return
    }
    // With cancelable false, non-members skip the dialog and the callback runs as if they were
    // members.
    if (!cancelable) {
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
        .setWidth(DensityHelper.dpToPx(300f))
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
