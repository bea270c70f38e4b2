/*
 * Fragment base that gets its Hilt component through a FragmentComponentManager and wraps its
 * context. On attach, it checks that the fragment is not being attached again to a different
 * activity, builds the context wrapper once, and injects once through the ToolFragmentInjector
 * cast of generatedComponent. getContext and onGetLayoutInflater then hand out wrapped contexts
 * instead of the plain host context, so the injected flag, the wrapper and the component manager
 * are state kept across the lifecycle.
 */
package com.peltatra.mapvr670.ui.tool;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dgssk.awsdqjdt.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponentManager;
import unnamed.FragmentContextChecker;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ToolFragmentInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ToolFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ToolFragment() {
    }

    public Hilt_ToolFragment(int resId) {
        // Uses the fragment_tool layout as this fragment's content view.
        super(R.layout.fragment_tool);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise the
        // check fails with the message shown, because the wrapper and component were built for the
        // first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes injection run at most once per instance, even when both onAttach
        // overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            ToolFragmentInjector injector = (ToolFragmentInjector) generatedComponent();
            injector.injectToolFragment();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ToolFragmentInjector injector = (ToolFragmentInjector) generatedComponent();
            injector.injectToolFragment();
        }
    }

    /**
     * Built once, on first attach, with Hilt's get-context fix flag (disableGetContextFix).
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextChecker.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless the fix is disabled, in
        // which case the call falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater handed out is cloned onto a new wrapper around it, so views inflated for
        // this fragment see the wrapped context rather than the plain one.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper)
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Same double-checked creation as the activities: the manager is built once under
     * componentManagerLock and reused afterwards.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
