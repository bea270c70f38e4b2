package com.peltatra.mapvr670.ui.me;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.AboutUsActivityListener;
import unnamed.cb;
import unnamed.mi;
import unnamed.p0;

/**
 * addOnContextAvailableListener runs its listener once a Context is available, before onCreate, so
 * it must be registered here in the constructor.
 */
public abstract class Hilt_AboutUsActivity<T extends ViewBinding> extends VBActivity<T>
        implements mi {
    public Hilt_AboutUsActivity() {
        addOnContextAvailableListener(new AboutUsActivityListener(this));
    }

    public volatile p0 componentManager;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built p0,
        // and the lock keeps concurrent first calls from creating more than one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new p0(this);
                }
            }
        }
        return componentManager.b();
    }

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cb.a(this, super.getDefaultViewModelProviderFactory());
    }
}
