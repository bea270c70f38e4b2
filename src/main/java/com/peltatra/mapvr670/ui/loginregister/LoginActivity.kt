/*
 * Runs the login screen: it reads a user name and password, checks them locally, makes sure the
 * privacy box is ticked (asking through confirmAgreement if not) and then calls
 * UserRepository.login in a coroutine. On success it returns RESULT_OK to its caller and closes;
 * on failure it shows the response message in a PopTip. The register link opens RegisterActivity
 * through ActivityResultStarter, and the outcome is delivered to a RegisterResultCallback built
 * with this activity. The username field gets focus shortly after creation, and the soft keyboard
 * is hidden whenever the screen pauses.
 */
package com.peltatra.mapvr670.ui.loginregister

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltatra.mapvr670.databinding.ActivityLoginBinding
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.KeyboardFocusManager
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import unnamed.ActivityResultStarter
import unnamed.RegisterResultCallback
import unnamed.UserRepository
import unnamed.confirmAgreement
import unnamed.onClick
import unnamed.textString

/**
 * 登录页
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Hilt fills this lateinit field, and submitLogin is its only reader here.
     */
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

        // This goes through ActivityResultStarter with the fragment manager rather than
        // startActivity, so RegisterActivity's result reaches RegisterResultCallback.
        binding.gotoRegisterText.onClick {
            ActivityResultStarter.startForResult(
                supportFragmentManager,
                Intent(this, RegisterActivity::class.java),
                RegisterResultCallback(this)
            )
        }

        binding.loginButton.onClick {
            val userName = binding.usernameInput.textString()
            val password = binding.passwordInput.textString()
            // Checks run in order and stop at the first failure, so with both fields blank only
            // user_name_cannot_empty is shown.
            if (userName.isEmpty()) {
                PopTip.show(R.string.user_name_cannot_empty)
            } else if (password.isEmpty()) {
                PopTip.show(R.string.password_cannot_empty)
            } else {
                // Both branches submit the same user name and password captured at click time; if
                // the box is unchecked, nothing is sent until confirmAgreement runs its block.
                if (binding.privacyCheckBox.isChecked) {
                    launchCoroutine(this@LoginActivity) {
                        submitLogin(userName, password)
                    }
                } else {
                    // Ask for agreement first, then tick the box and log in
                    confirmAgreement {
                        binding.privacyCheckBox.isChecked = true
                        launchCoroutine(this@LoginActivity) {
                            submitLogin(userName, password)
                        }
                    }
                }
            }
        }

        // Focus is requested 100 ms later from a coroutine, after onCreate has returned, not
        // during it.
        launchCoroutine(this) {
            delay(100L)
            binding.usernameInput.requestFocus()
        }
    }

    /**
     * 提交用户登录注册
     */
    private suspend fun submitLogin(userName: String, password: String) {
        val response = userRepository.login(userName, password)
        // The response alone decides the outcome: success() picks the branch, and message is the
        // text shown on failure.
        if (response.success()) {
            // The result is set before finish so that it is the one the caller receives; the toast
            // is app-wide, so it can still appear after this activity closes.
            setResult(RESULT_OK)
            finish()
            ToastUtils.showShort(R.string.login_success)
        } else {
            PopTip.show(response.message)
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }
}
