/*
 * Base for the membership screen: a VipPayActivity that a listener injects once it has a context,
 * and whose component requests go to the application's single component through a lazily made
 * ActivityComponentManager.
 */
package com.peltatra.mapvr670.vip;

import androidx.lifecycle.ViewModelProvider;

import com.solneto.xbqsdk.component.activity.VipPayActivity;

import unnamed.VipActivityListener;
import unnamed.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityComponentManager;

public abstract class Hilt_VipActivity extends VipPayActivity
        implements GeneratedComponentManager<Object> {
    public Hilt_VipActivity() {
        // Added in the constructor, so injection is set up before any context is available.
        addOnContextAvailableListener(new VipActivityListener(this));
    }

    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock keeps concurrent first calls from creating more than one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Initialized before the constructor body runs, so generatedComponent never locks on null.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
