package com.solneto.xbqsdk.util

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Lets go of the keyboard when the activity is destroyed: clears the focused input and releases
 * the input method's hold on the activity's views.
 */
class KeyboardFocusManager(private val activity: Activity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        activity.currentFocus?.clearFocus()
        KeyboardUtils.fixSoftInputLeaks(activity)
    }
}
