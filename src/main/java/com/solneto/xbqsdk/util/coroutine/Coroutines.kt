package com.solneto.xbqsdk.util.coroutine

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val logErrors = CoroutineExceptionHandler { _, error ->
    Log.e("launchCoroutine", "coroutine failed", error)
}

/**
 * Runs [block] on the main thread in [owner]'s lifecycle scope: it is cancelled when the owner is
 * destroyed, and an error it throws is logged instead of crashing the app.
 */
fun launchCoroutine(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch(logErrors, block = block)

/** Runs [block] on the IO dispatcher and returns its result. */
suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
