/*
 * Runs the registration screen: it reads a user name, a password and a repeat of the password,
 * checks them locally, requires the privacy box (asking through confirmAgreement if it is
 * unticked) and then calls UserRepository.register in a coroutine. On success it sets RESULT_OK
 * and finishes, so a caller that started it for a result sees that registration succeeded; on
 * failure it shows the response message in a PopTip. The login link only closes this screen. As on
 * the login screen, the username field gets focus after a short delay and the keyboard is hidden
 * on pause.
 */
package com.peltatra.mapvr670.ui.loginregister

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltatra.mapvr670.databinding.ActivityRegisterBinding
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.KeyboardFocusManager
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import unnamed.UserRepository
import unnamed.confirmAgreement
import unnamed.onClick
import unnamed.textString

/**
 * 注册页
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .init()

        lifecycle.addObserver(KeyboardFocusManager(this))

        binding.privacyText.onClick {
            startActivity(XbqSdk.privacyIntentFactory(this))
        }

        binding.userAgreementText.onClick {
            startActivity(XbqSdk.userAgreementIntentFactory(this))
        }

        // No result is set on this path, so a caller waiting for a result gets the default
        // RESULT_CANCELED.
        binding.gotoLoginText.setOnClickListener {
            finish()
        }

        binding.registerButton.onClick {
            val userName = binding.usernameInput.textString()
            val password = binding.passwordInput.textString()
            val passwordAgain = binding.passwordAgainInput.textString()
            // Only the first failing check is reported, in this order: empty name, empty password,
            // mismatch. For example, password "abc" with repeat "abd", or with the repeat left
            // empty, shows password_is_not_same.
            if (userName.isEmpty()) {
                PopTip.show(R.string.user_name_cannot_empty)
            } else if (password.isEmpty()) {
                PopTip.show(R.string.password_cannot_empty)
            } else if (password != passwordAgain) {
                PopTip.show(R.string.password_is_not_same)
            } else {
                // The repeat field is only compared here; only userName and password are passed on
                // to submitRegister.
                if (binding.privacyCheckBox.isChecked) {
                    launchCoroutine(this@RegisterActivity) {
                        submitRegister(userName, password)
                    }
                } else {
                    // Ask for agreement first, then tick the box and register
                    confirmAgreement {
                        binding.privacyCheckBox.isChecked = true
                        launchCoroutine(this@RegisterActivity) {
                            submitRegister(userName, password)
                        }
                    }
                }
            }
        }

        launchCoroutine(this) {
            delay(100L)
            binding.usernameInput.requestFocus()
        }
    }

    /**
     * 提交用户登录注册
     */
    private suspend fun submitRegister(userName: String, password: String) {
        val response = userRepository.register(userName, password)
        // On failure the screen stays open and its fields are unchanged, so the user can correct
        // them and tap again.
        if (response.success()) {
            // RESULT_OK is set before finish so the caller receives it; the toast is app-wide and
            // can outlive this activity.
            setResult(RESULT_OK)
            finish()
            ToastUtils.showShort(R.string.register_and_login_success)
        } else {
            PopTip.show(response.message)
        }
    }

    override fun onPause() {
        // Here the keyboard is hidden before super.onPause, while LoginActivity does it after.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }
}
