package unnamed

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog

/** Asks the user to accept the privacy policy and the user agreement; OK runs [onAgree]. */
fun Activity.confirmAgreement(onAgree: () -> Unit) {
    MessageDialog.show("提示", "请阅读并同意《隐私政策》和《用户协议》", "同意", "取消")
        .setOkButton { _, _ ->
            onAgree()
            false
        }
}
