package com.peltatra.mapvr670

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.dgssk.awsdqjdt.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): does the host's part of a device. It launches the manifest's
 * launcher activity with the stand-in backend running, taps Agree, starts each activity the app
 * asks for, prints the one it reaches and saves a PNG of its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : StandInTest() {
    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        val agree = waitFor {
            (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("privacy_dialog")
                ?.view?.findViewById<Button>(R.id.btn_agree)
        }
        agree.performClick()
        while (true) {
            val intent = runCatching { waitFor(5_000) { shadowOf(app).nextStartedActivity } }.getOrNull() ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }
        // Lets the screen's first loads from the backend arrive before the picture is taken.
        val settled = System.currentTimeMillis() + 2_000
        waitFor { Unit.takeIf { System.currentTimeMillis() > settled } }
        println("Reached: ${activity.javaClass.name}")
        val root: View = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
