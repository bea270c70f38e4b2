/*
 * Binds the shared hint layout as a logout confirmation for MeFragment. Cancel only dismisses the
 * dialog. Confirm dismisses it at once, then clears AppConfig in a coroutine started with the
 * fragment, and calls the callback afterwards.
 */
package com.peltatra.mapvr670.ui.dialog

import android.view.View
import com.peltatra.mapvr670.databinding.DialogHintBinding
import com.peltatra.mapvr670.ui.me.MeFragment
import com.dgssk.awsdqjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import unnamed.AppConfig
import unnamed.onClick

class ExitLoginDialog(
    private val fragment: MeFragment,
    val callback: () -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_hint) {

    // dialog提示文案
    val message: String = "是否确认退出登录账户？"

    override fun onBind(dialog: CustomDialog?, v: View?) {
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
                // Inside the block, callback runs only after AppConfig.clear() returns, so the
                // caller sees the cleared config.
                launchCoroutine(fragment) {
                    AppConfig.clear()
                    callback()
                }
            }
        }

    }

}
