/*
 * Gives an activity base its dependency-injection hooks. The constructor registers a
 * context-available listener, generatedComponent lazily builds one ActivityComponentManager per
 * instance and hands back its component, and ViewModels are created through ViewModelFactories.
 */
package com.peltatra.mapvr670.ui.me;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.LogoutUserActivityListener;
import unnamed.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityComponentManager;

public abstract class Hilt_LogoutUserActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponentManager<Object> {
    public Hilt_LogoutUserActivity() {
        addOnContextAvailableListener(new LogoutUserActivityListener(this));
    }

    /**
     * Null until the first generatedComponent call, then reused; this class assigns it only under
     * componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built manager,
        // and the lock keeps concurrent first calls from creating more than one.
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
     * Lock object guarding the first creation of componentManager; it is final, so all threads
     * lock the same object.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
