package com.solneto.xbqsdk.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/** Registers [owner]'s @Subscribe methods with EventBus until the owner is destroyed. */
fun registerEventBus(owner: LifecycleOwner) {
    val bus = EventBus.getDefault()
    if (bus.isRegistered(owner)) return
    bus.register(owner)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) bus.unregister(owner)
    })
}
