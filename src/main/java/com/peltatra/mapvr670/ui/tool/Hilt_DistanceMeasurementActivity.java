/*
 * Base for a view-binding activity that works with a Hilt component. Its constructor registers a
 * DistanceMeasurementActivityListener for when a context becomes available, and generatedComponent
 * creates the ActivityComponentManager on first use and then reuses it. The default ViewModel
 * factory comes from ViewModelFactories.getActivityFactory wrapping the superclass factory.
 */
package com.peltatra.mapvr670.ui.tool;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.DistanceMeasurementActivityListener;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ViewModelFactories;

public abstract class Hilt_DistanceMeasurementActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DistanceMeasurementActivity() {
        addOnContextAvailableListener(new DistanceMeasurementActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the check repeated under componentManagerLock keeps two threads
        // from both creating a manager, and the volatile field makes the result visible to all
        // threads.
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
