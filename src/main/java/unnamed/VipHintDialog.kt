/*
 * Shows a DialogX message dialog, with a default text when the message is empty.
 */
package unnamed

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog

/** Tells a non-member that this needs membership; "开通会员" runs [onConfirm]. */
object VipHintDialog {
    fun show(activity: Activity, message: String, onConfirm: () -> Unit) {
        MessageDialog.build()
            .setTitle("会员专享")
            .setMessage(message.ifEmpty { "该功能为会员专享，开通会员后即可使用" })
            .setOkButton("开通会员") { _, _ ->
                onConfirm()
                // False lets the dialog close after onConfirm runs.
                false
            }
            .setCancelButton("取消")
            .show(activity)
    }
}
