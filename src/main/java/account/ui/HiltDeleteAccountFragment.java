/*
 * Gives DeleteAccountFragment its Hilt wiring through a component-aware context wrapper and a
 * lazily built FragmentComponentManager. The wrapper is made on first need and then serves
 * getContext and inflated views, which receive a per-inflater wrapper of their own. Either
 * onAttach overload sets up the wrapper, fetches the component and runs the one-time injection
 * step guarded by injected. Reattaching to another activity through the Activity overload is
 * rejected.
 */
package account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDeleteAccountFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the single wrapper that getContext hands out once it has been made.
     */
    public ContextWrapper componentManager;
    /**
     * Captured alongside the wrapper; it decides whether getContext may return the wrapper after
     * the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Written under componentLock and read without it, which volatile makes visible across
     * threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the injector is fetched, so the block runs at most once per instance.
     */
    public boolean injected = false;

    public HiltDeleteAccountFragment() {
    }

    public HiltDeleteAccountFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper around the inflater is cloned in, so inflated views see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The null check makes this idempotent, and the wrapper keeps the context that was present
        // on the first call.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock; only when the manager is still null is the lock taken and
        // the check repeated before creating it.
        if (this.generatedComponent == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the flag false and no host context the result is null. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean attachedToSameActivity = true;
        // A null wrapper means a first attach, which passes. An existing wrapper whose activity
        // differs from the new one makes the state check fail.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold: the component must be the injector type and this must be
            // DeleteAccountFragment, or a ClassCastException is thrown.
            DeleteAccountFragment_GeneratedInjector deleteAccountFragment_GeneratedInjector = (DeleteAccountFragment_GeneratedInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            deleteAccountFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Skips the activity comparison but otherwise follows the same one-time injection path.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeleteAccountFragment_GeneratedInjector deleteAccountFragment_GeneratedInjector = (DeleteAccountFragment_GeneratedInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            deleteAccountFragment_GeneratedInjector.getClass();
        }
    }
}
