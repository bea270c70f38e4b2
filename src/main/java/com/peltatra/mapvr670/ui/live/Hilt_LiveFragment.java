/*
 * On either onAttach, ensureContextWrapper runs before inject, so the wrapper is in place before
 * injection asks generatedComponent for the component. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host's own. Within this class, the
 * wrapper, the manager and the injected flag are each set at most once per instance.
 */
package com.peltatra.mapvr670.ui.live;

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
import unnamed.LiveFragmentInjector;
import unnamed.ViewModelFactories;

/** Fragment base that wraps its context, injects once on attach and serves its component lazily. */
public abstract class Hilt_LiveFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and then kept; the Activity overload of onAttach checks
     * any later activity against the one it wraps.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees only a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs and never reset here, so injection happens once per instance,
     * even across a detach and reattach.
     */
    public boolean injected = false;

    public Hilt_LiveFragment() {
    }

    // The argument is ignored; the layout is always fragment_live.
    public Hilt_LiveFragment(int resId) {
        super(R.layout.fragment_live);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A repeat attach passes only with the activity the existing wrapper came from; on the
        // first attach the wrapper is null, so the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Both onAttach overloads run on one attach; the flag injects once.
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LiveFragmentInjector) generatedComponent()).injectLiveFragment((LiveFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextChecker.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null, as a plain Fragment would; with the flag true it returns the kept wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call, separate from contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper)
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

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
