/*
 * Drives login, registration, log-out and account removal through the real screens under
 * Robolectric, checking what the UI shows and what AppConfig and the test server hold afterwards.
 * Accounts are set up through the app's UserRepository, whose register also stores the session;
 * AppConfig.clear() then logs out wherever a test needs a known account without a session. Screens
 * are reached the way a user reaches them: a test clicks a button and then launches the activity
 * that the click started.
 */
package com.peltatra.mapvr670

import android.app.Activity
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.ui.loginregister.LoginActivity
import com.peltatra.mapvr670.ui.loginregister.RegisterActivity
import com.peltatra.mapvr670.ui.me.LogoutUserActivity
import com.peltatra.mapvr670.ui.me.MeFragment
import com.peltatra.mapvr670.databinding.FragmentMeBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AppConfig

@RunWith(RobolectricTestRunner::class)
class AccountTest : StandInTest() {

    /**
     * Binds to the fragment's current view on every call, so reads always see the header as it is
     * now.
     */
    private fun header(me: MeFragment) = FragmentMeBinding.bind(me.requireView())

    /**
     * Creates the account through register, which also stores the session, so the user is logged
     * in afterwards.
     */
    private fun login(name: String, password: String) =
        runBlocking { component.userRepository.register(name, password) }

    /** Opens the login page the way a logged-out user gets there: the Me tab's buy button. */
    private fun openLogin(): Pair<MeFragment, LoginActivity> {
        val (_, me) = openTab<MeFragment>(R.string.tab_me)
        // Checks the logged-out header first, which is the state in which the buy button leads to
        // login.
        assertEquals(app.getString(R.string.tv_not_login), header(me).tvUsername.text.toString())
        header(me).btnBuyVip.performClick()
        return me to launchStarted(LoginActivity::class.java)
    }

    @Test
    fun loginChecksItsFieldsAndTheServerThenShowsTheUser() {
        // The account exists on the server but the local session is cleared, so only a real login
        // can show the name.
        runBlocking { component.userRepository.register("li", "secret") }
        AppConfig.clear()
        val (me, login) = openLogin()
        val binding = login.binding
        // Fields are checked in order: with both empty the name error shows, and the password
        // error appears only once a name is typed.
        binding.loginButton.performClick()
        waitForText(login, R.string.user_name_cannot_empty)
        binding.usernameInput.setText("li")
        binding.loginButton.performClick()
        waitForText(login, R.string.password_cannot_empty)

        // With the privacy box ticked, the wrong password reaches the server and its error text is
        // shown.
        binding.passwordInput.setText("wrong")
        binding.privacyCheckBox.isChecked = true
        binding.loginButton.performClick()
        waitForText(login, "用户名或密码错误")

        binding.passwordInput.setText("secret")
        // With the box unticked the page asks for consent; tapping 同意 ticks the box and carries
        // the login on, as the assertions below check.
        binding.privacyCheckBox.isChecked = false
        binding.loginButton.performClick()
        waitForText(login, "同意").performClick()
        waitUntil { login.isFinishing }
        assertTrue(binding.privacyCheckBox.isChecked)
        // Login ends with RESULT_OK, a toast, and the Me tab's header refreshed to the user name.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(app.getString(R.string.login_success), toastText())
        waitUntil { header(me).tvUsername.text.toString() == "li" }
        assertTrue(AppConfig.isLogin())
    }

    @Test
    fun registerChecksPasswordsAndNamesThenLogsInAndClosesLogin() {
        // The name taken already exists on the server, and no local session is left.
        login("taken", "pw")
        AppConfig.clear()
        val (_, login) = openLogin()
        login.binding.gotoRegisterText.performClick()
        val register = launchStarted(RegisterActivity::class.java)
        with(register.binding) {
            privacyCheckBox.isChecked = true
            usernameInput.setText("taken")
            passwordInput.setText("pw")
            // Mismatched passwords are rejected on the page; once they match, the server rejects
            // the existing name.
            passwordAgainInput.setText("pw2")
            registerButton.performClick()
            waitForText(register, R.string.password_is_not_same)
            passwordAgainInput.setText("pw")
            registerButton.performClick()
            waitForText(register, "用户名已存在")
            usernameInput.setText("new")
            registerButton.performClick()
        }
        waitUntil { register.isFinishing }
        assertEquals(app.getString(R.string.register_and_login_success), toastText())
        // The result is handed back by hand because Robolectric does not deliver it; receiving
        // register's result makes login finish as well.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, shadowOf(register).resultCode, null)
        assertTrue(login.isFinishing)
        assertTrue(server.userNames().contains("new") && AppConfig.isLogin())
    }

    @Test
    fun logOutAsksFirstThenForgetsTheSession() {
        login("wang", "pw")
        val (_, me) = openTab<MeFragment>(R.string.tab_me)
        waitUntil { header(me).tvUsername.text.toString() == "wang" }
        val activity = me.requireActivity()
        // The first confirmation is answered with no, which must leave the session in place.
        header(me).btnCancelLogin.performClick()
        waitForText(activity, "是否确认退出登录账户？")
        activity.findViewById<android.view.View>(R.id.no).performClick()
        assertTrue(AppConfig.isLogin())

        header(me).btnCancelLogin.performClick()
        // Asked again, this time answering yes, which clears the session and resets the header.
        waitFor { activity.findViewById<android.view.View>(R.id.yes) }.performClick()
        waitUntil { header(me).tvUsername.text.toString() == app.getString(R.string.tv_not_login) }
        assertFalse(AppConfig.isLogin())
    }

    @Test
    fun cancelAccountNeedsTheRightPasswordAndRemovesTheAccount() {
        login("zhao", "pw")
        val page = launchCancel()
        // An empty password is stopped on the page; a wrong one is sent only after confirmation,
        // the server refuses it and the session stays.
        page.binding.tvSubmit.performClick()
        waitForText(page, "请输入登录密码")
        page.binding.edPhoneNum.setText("bad")
        page.binding.tvSubmit.performClick()
        waitFor { page.findViewById<android.view.View>(R.id.yes) }.performClick()
        waitForText(page, "密码错误")
        assertTrue(AppConfig.isLogin())

        page.binding.edPhoneNum.setText("pw")
        page.binding.tvSubmit.performClick()
        // Only a shown yes button is taken, so a view left over from the earlier dialog is not
        // clicked.
        waitFor { page.findViewById<android.view.View>(R.id.yes)?.takeIf { it.isShown } }.performClick()
        waitUntil { page.isFinishing }
        assertFalse(AppConfig.isLogin())
        assertFalse(server.userNames().contains("zhao"))
        // Logging in with the removed account must now fail on the server.
        assertFalse(runBlocking { component.userRepository.login("zhao", "pw") }.success())
    }

    private fun launchCancel(): LogoutUserActivity {
        val (_, me) = openTab<MeFragment>(R.string.tab_me)
        header(me).btnLogoutUser.performClick()
        return launchStarted(LogoutUserActivity::class.java)
    }

    @Test
    fun theStoredSessionSendsItsTokenAfterARestartAndIsDroppedWhenTheServerForgetsIt() {
        login("chen", "pw")
        server.grantFeature("chen", "MAP_VR")
        // A fresh AppComponent works from the session stored by the earlier login, as after a
        // restart, and refreshUser stores the feature just granted.
        runBlocking { AppComponent(app).userRepository.refreshUser() }
        assertTrue(AppConfig.hasVipFeature("MAP_VR"))

        // After the restart the server no longer knows the stored session, so info answers 401 and
        // checkLogin clears it.
        server.stop()
        startServer()
        runBlocking { AppComponent(app).userRepository.checkLogin() }
        assertFalse(AppConfig.isLogin())
    }
}
