/*
 * Base for a view-binding activity that works with a Hilt component. The constructor registers an
 * AreaMeasurementActivityListener to run once a context is available, and generatedComponent
 * creates its ActivityComponentManager on first call. The default ViewModel factory is the one
 * ViewModelFactories.getActivityFactory builds around the superclass factory.
 */
package com.peltatra.mapvr670.ui.tool;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.AreaMeasurementActivityListener;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ViewModelFactories;

public abstract class Hilt_AreaMeasurementActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AreaMeasurementActivity() {
        addOnContextAvailableListener(new AreaMeasurementActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the first check skip the lock once the
        // manager exists, and the second check under the lock stops two threads from each creating
        // one.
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
