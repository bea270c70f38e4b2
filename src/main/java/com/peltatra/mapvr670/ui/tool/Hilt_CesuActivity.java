/*
 * Base for a view-binding activity that works with a Hilt component. A CesuActivityListener is
 * registered in the constructor to run when a context becomes available, and the
 * ActivityComponentManager is created on the first generatedComponent call. The default ViewModel
 * factory is wrapped by ViewModelFactories.getActivityFactory.
 */
package com.peltatra.mapvr670.ui.tool;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.CesuActivityListener;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ViewModelFactories;

public abstract class Hilt_CesuActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CesuActivity() {
        addOnContextAvailableListener(new CesuActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check on the volatile field is fast once the manager exists; the locked
        // recheck makes sure only one manager is ever created.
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
