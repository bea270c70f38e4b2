/*
 * Adapts a plain lambda to a DialogX lifecycle listener, calling it after the default handling on
 * every dismiss.
 */
package com.peltatra.mapvr670.ui.dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class ZoomVipDismissCallback(private val callback: () -> Unit) :
    DialogLifecycleCallback<CustomDialog>() {

    override fun onDismiss(dialog: CustomDialog?) {
        super.onDismiss(dialog)
        callback()
    }
}
