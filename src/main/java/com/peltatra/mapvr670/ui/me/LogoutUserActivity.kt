/*
 * Deletes the user's account after two checks: a non-empty password, then a confirmation dialog.
 * The dialog's callback captures the password and runs UserRepository.cancelAccount in a
 * coroutine. On success it shows a tip and closes the page; on failure it shows the result's
 * message and leaves the page open for another try.
 */
package com.peltatra.mapvr670.ui.me

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.peltatra.mapvr670.databinding.ActivityCancelAccountBinding
import com.peltatra.mapvr670.ui.dialog.CancelAccountDialog
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.blankj.utilcode.util.ScreenUtils
import unnamed.StatusBarHelper
import unnamed.UserRepository
import unnamed.onClick
import unnamed.textString

@AndroidEntryPoint
class LogoutUserActivity : Hilt_LogoutUserActivity<ActivityCancelAccountBinding>() {

    @Inject
    lateinit var userRepository: UserRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            init()
        }

        binding.imgBack.onClick { finish() }

        binding.tvSubmit.onClick {
            // Hiding the keyboard first keeps it from covering the tip or the dialog that follows.
            KeyboardUtils.hideSoftInput(this)
            val password = binding.edPhoneNum.textString()
            if (password.isEmpty()) {
                PopTip.show("请输入登录密码")
                return@onClick
            }

            // 显示确认注销对话框
            val dialog = CancelAccountDialog {
                // 执行注销用户操作
                launchCoroutine(this) {
                    // The password sent is the one captured when Submit was tapped, so edits made
                    // while the dialog is open are ignored.
                    val res = userRepository.cancelAccount(password)
                    if (res.success()) {
                        PopTip.show("注销成功")
                        finish()
                    } else {
                        PopTip.show(res.message)
                    }
                }
            }
            // The dialog can't be dismissed by cancel gestures, spans the full screen width and
            // uses the app's mask color.
            CustomDialog.build(dialog)
                .setCancelable(false)
                .setWidth(ScreenUtils.getScreenWidth())
                .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor))
                .show(this)
        }
    }
}
