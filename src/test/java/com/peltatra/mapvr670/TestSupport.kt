package com.peltatra.mapvr670

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.AppConfig
import unnamed.SpHelper

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper until [condition] holds, while the app's background threads work. */
fun <T : Any> waitFor(timeoutMs: Long = 10_000, condition: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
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

/** A test against the stand-in backend, which runs on this machine for each test. */
abstract class StandInTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().apply { start() }
        SpHelper.of(AppConfig.spName).put(AppConfig.API_BASE_URL, server.url())
    }

    @After
    fun stopServer() = server.stop()
}
