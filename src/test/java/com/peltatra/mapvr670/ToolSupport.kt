package com.peltatra.mapvr670

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dgssk.awsdqjdt.R
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.peltatra.mapvr670.ui.MainActivity
import com.peltatra.mapvr670.ui.WelcomeActivity
import com.peltatra.mapvr670.ui.tool.ToolFragment
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import org.robolectric.Robolectric

/** The way a user goes to and about the Tool tab's screens. */
object ToolUi {
    /** From the launcher: Welcome, 同意, then the Tool tab of MainActivity, as a user goes there. */
    fun openTab(): ToolFragment {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        waitFor { welcome.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment? }
            .requireView().findViewById<Button>(R.id.btn_agree).performClick()
        val bar = launchStarted(MainActivity::class.java).binding.bottomBar
        (0 until bar.childCount).map { bar.getChildAt(it) as TextView }
            .first { it.text == app.getString(R.string.tab_tool) }.performClick()
        return waitFor {
            (bar.context as MainActivity).supportFragmentManager.fragments
                .filterIsInstance<ToolFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
    }

    /** A finger's tap at ([x], [y]) of [view]. */
    fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The member hint with [message], if it is showing. */
    fun memberHint(message: String) =
        BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().firstOrNull { it.message == message }
}
