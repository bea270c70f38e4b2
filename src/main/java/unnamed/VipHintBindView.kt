package unnamed

import android.view.View
import com.dgssk.awsdqjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.peltatra.mapvr670.databinding.DialogVipBinding

/** The membership offer dialog: the buy button closes it and runs [onBuy], the cross closes it. */
class VipHintBindView(private val onBuy: () -> Unit) : OnBindView<CustomDialog>(R.layout.dialog_vip) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val binding = v?.let { DialogVipBinding.bind(it) } ?: return
        binding.btnBuyVip.setOnClickListener {
            dialog?.dismiss()
            onBuy()
        }
        binding.imgClose.setOnClickListener { dialog?.dismiss() }
    }
}
