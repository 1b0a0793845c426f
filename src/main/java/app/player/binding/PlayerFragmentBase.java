/*
 * Base fragment wiring Hilt into PlayerFragment. The component manager is created lazily under
 * double-checked locking, and the host context is wrapped once and returned by getContext. The
 * layout inflater and the default view model factory also go through Hilt. On first attach through
 * either onAttach overload, the generated component is cast to PlayerInjector and injects the
 * fragment; re-attaching to another activity fails a precondition.
 */
package app.player.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import nl.selsaren.bravazo.player.ui.PlayerFragment;

public abstract class PlayerFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first ensureComponent call and reused afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one time per instance across both onAttach overloads.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Avoids locking after creation; the second check inside the lock prevents a duplicate
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, this returns null unless contextReady was already set.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    public final void ensureComponent() {
        // Later calls never replace the wrapper, so onAttach(Activity) guards against a new
        // activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = false;
        // A null wrapper means first attach. Otherwise the wrapper must belong to the same
        // activity or checkState throws.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            // Flagged before injection so repeated attach calls do not inject twice.
            this.injected = true;
            ((PlayerInjector) generatedComponent()).inject((PlayerFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((PlayerInjector) generatedComponent()).inject((PlayerFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the component context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public PlayerFragmentBase(int i) {
        // Passes the layout resource straight to Fragment.
        super(i);
    }

    public PlayerFragmentBase() {
    }
}
