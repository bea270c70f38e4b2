/*
 * Gives the activity its injection component and ViewModel factory. generatedComponent creates a
 * single ActivityComponentManager on first use and returns that manager's component, and the
 * default ViewModel factory is handed to ViewModelFactories to wrap.
 */
package com.peltatra.mapvr670.ui.foreign;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.CountryListActivityListener;
import unnamed.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityComponentManager;

/** Injects before onCreate: the listener runs once a Context is available. */
public abstract class Hilt_CountryListActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponentManager<Object> {
    public Hilt_CountryListActivity() {
        // Registered in the constructor so the listener is in place before any context reaches the
        // activity.
        addOnContextAvailableListener(new CountryListActivityListener(this));
    }

    /**
     * Volatile, so the unlocked check sees a fully built manager; the locked recheck stops two
     * first callers from making two.
     */
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
