/*
 * Binds the shared hint layout as a confirm-account-deletion prompt. Cancel only dismisses the
 * dialog. Confirm dismisses it and then runs okCallback, so the deletion itself is left to whoever
 * builds the dialog.
 */
package com.peltatra.mapvr670.ui.dialog

import android.view.View
import com.peltatra.mapvr670.databinding.DialogHintBinding
import com.dgssk.awsdqjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import unnamed.onClick

class CancelAccountDialog(val okCallback: () -> Unit) : OnBindView<CustomDialog>(R.layout.dialog_hint) {

    // dialog提示文案
    val message: String =  "是否确定注销该账号？注销后将会清除该账号所有数据！"

    override fun onBind(dialog: CustomDialog?, v: View?) {
        // A null view leaves nothing to bind, so the method returns without wiring either button.
        val binding = v?.let { DialogHintBinding.bind(it) } ?: return

        binding.apply {
            // 提示文案
            tvTips.text = message
            // 取消按钮
            no.setOnClickListener {
                dialog?.dismiss()
            }
            // 确认按钮
            yes.onClick {
                dialog?.dismiss()
                okCallback()
            }
        }

    }

}
