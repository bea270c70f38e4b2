/*
 * Base for a view-binding activity that works with a Hilt component. The constructor registers a
 * LuopanActivityListener to run once a context exists, generatedComponent creates its
 * ActivityComponentManager on first call, and the default ViewModel factory is built by
 * ViewModelFactories.getActivityFactory around the superclass factory.
 */
package com.peltatra.mapvr670.ui.tool;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LuopanActivityListener;
import unnamed.ViewModelFactories;

public abstract class Hilt_LuopanActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LuopanActivity() {
        addOnContextAvailableListener(new LuopanActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created at most once: the first check avoids locking after creation, and
        // the second, under the lock, settles a race between threads.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
