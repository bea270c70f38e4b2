/*
 * Checks the first launch. launch reads the package's launcher intent, asserts that it targets
 * WelcomeActivity, and builds that activity. privacyDialog waits for the privacy dialog fragment.
 * Agree starts MainActivity and is remembered for later launches, while reject finishes without
 * starting anything.
 */
package com.peltatra.mapvr670

import android.widget.Button
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.ui.MainActivity
import com.peltatra.mapvr670.ui.WelcomeActivity
import com.solneto.xbqmaputils.tdt.util.TdtUtils
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : StandInTest() {

    private fun launch(): WelcomeActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
    }

    private fun privacyDialog(activity: WelcomeActivity) = waitFor {
        activity.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment?
    }

    @Test
    fun agreeOpensMainWithItsTabsAndALaterLaunchSkipsTheDialog() {
        val welcome = launch()
        // Nothing may start before the user answers the dialog.
        assertNull(shadowOf(app).peekNextStartedActivity())
        privacyDialog(welcome).requireView().findViewById<Button>(R.id.btn_agree).performClick()

        val main = launchStarted(MainActivity::class.java)
        assertTrue(welcome.isFinishing)
        assertTrue(main.binding.bottomBar.childCount > 0)
        assertTrue(main.binding.viewPager.adapter!!.itemCount > 0)
        // The map key is applied asynchronously after agreeing, so the test waits for its
        // configured value.
        waitUntil { TdtUtils.key == "tianditu-key-placeholder" }

        val again = launch()
        launchStarted(MainActivity::class.java)
        // A second launch goes on to MainActivity without showing the dialog.
        assertNull(again.supportFragmentManager.findFragmentByTag("privacy_dialog"))
    }

    @Test
    fun rejectClosesTheApp() {
        val welcome = launch()
        privacyDialog(welcome).requireView().findViewById<Button>(R.id.btn_reject).performClick()
        assertTrue(welcome.isFinishing)
        // Rejecting finishes the welcome screen and starts no other activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
