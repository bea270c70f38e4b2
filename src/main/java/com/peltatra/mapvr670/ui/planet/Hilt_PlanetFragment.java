/*
 * Adds dependency-injection setup to a fragment base. On attach it checks that the host activity
 * is unchanged, builds a context wrapper once, and injects this instance as a PlanetFragment
 * through a lazily created FragmentComponentManager, at most once. Afterwards getContext and
 * onGetLayoutInflater return wrapped contexts instead of the raw host context.
 */
package com.peltatra.mapvr670.ui.planet;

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

import unnamed.PlanetFragmentInjector;
import unnamed.ViewModelFactories;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.FragmentContextChecker;

public abstract class Hilt_PlanetFragment extends Fragment implements GeneratedComponentManager<Object> {
    public Hilt_PlanetFragment() {
    }

    // The argument is ignored; the layout is always fragment_planet.
    public Hilt_PlanetFragment(int contentLayoutId) {
        super(R.layout.fragment_planet);
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: concurrent first calls create at most one
        // component manager for this fragment, and the unlocked check sees it fully built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting and never reset, so a later attach of the same instance skips
     * injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is built; when true, getContext returns the wrapper even after
     * the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Only builds the context wrapper, while injection happens in onAttach; it does nothing once
     * the wrapper exists, so the wrapper comes from the host context seen on the first call.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextChecker.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment retained across an activity recreation arrives with a wrapper tied to the old
        // activity, and the check below then throws IllegalStateException with the message shown.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the activity of the
        // existing wrapper is this same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            // The cast below needs this object to be a PlanetFragment or a subclass of it,
            // otherwise a ClassCastException is thrown.
            injected = true;
            ((PlanetFragmentInjector) generatedComponent()).injectPlanetFragment((PlanetFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the lines below are usually no-ops by then.
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((PlanetFragmentInjector) generatedComponent()).injectPlanetFragment((PlanetFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true the existing wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call, separate from contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper)
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
