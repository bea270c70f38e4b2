package com.peltatra.mapvr670

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.peltatra.mapvr670.ui.MainActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent
import unnamed.AppConfig
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.SpHelper

val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Runs the main looper until [condition] holds, while the app's background threads work; each turn
 * moves the looper's clock on by a frame, so delayed work and drawing happen too.
 */
fun <T : Any> waitFor(timeoutMs: Long = 10_000, condition: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

fun waitUntil(condition: () -> Boolean) = waitFor { condition().takeIf { it } }

/** Does the system's part: starts the activity the app asked for last, which must be [type]. */
fun <A : Activity> launchStarted(type: Class<A>): A {
    val intent: Intent = waitFor { shadowOf(app).nextStartedActivity }
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun textViews(root: View): List<TextView> = when (root) {
    is TextView -> listOf(root)
    is ViewGroup -> (0 until root.childCount).flatMap { textViews(root.getChildAt(it)) }
    else -> emptyList()
}

/** The views under [root] whose text is [text]. */
fun viewsWithText(root: View, text: CharSequence) = textViews(root).filter { it.text.toString() == text.toString() }

/** The text of the latest toast (blankj's toasts are custom views). */
fun toastText(): String = waitFor {
    ShadowToast.getLatestToast()?.view?.let { view -> textViews(view).map { it.text.toString() }.firstOrNull { it.isNotEmpty() } }
}

/** Waits until [activity] shows [text]; of several, the topmost (a dialog or tip over the screen). */
fun waitForText(activity: Activity, text: CharSequence): TextView =
    waitFor { viewsWithText(activity.window.decorView, text).lastOrNull() }

fun waitForText(activity: Activity, @StringRes text: Int) = waitForText(activity, activity.getString(text))

/** Starts the home screen and opens the tab titled [title]; returns that tab's fragment. */
inline fun <reified F : Fragment> openTab(@StringRes title: Int): Pair<MainActivity, F> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    viewsWithText(main.binding.bottomBar, main.getString(title)).single().performClick()
    return main to waitFor { main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed } }
}

/** The app's component, as the screens get their services from it. */
val component: AppComponent get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent

/** A logged-in user with the MAP_VR membership, granted by the stand-in server and fetched by the app. */
fun StandInTest.becomeMember() {
    runBlocking { component.userRepository.register("member", "pw") }
    server.grantFeature("member", "MAP_VR")
    runBlocking { component.userRepository.refreshUser() }
}

/** A test against the stand-in backend, which runs on this machine for each test. */
abstract class StandInTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().apply { start() }
        SpHelper.of(AppConfig.spName).put(AppConfig.API_BASE_URL, server.url())
    }

    /**
     * Also closes the test's windows: Robolectric keeps them, and a late frame in one (a tip timing out,
     * a reply arriving) would otherwise run while the next test sets up, before it has an application.
     */
    @After
    fun stopServer() {
        WindowManagerGlobal.getInstance().run { viewRootNames.forEach { removeView(getRootView(it), true) } }
        server.stop()
    }
}
