/*
 * Base fragment wiring Hilt into MiniPlayerFragment. It builds the component manager lazily under
 * a lock, wraps the host context in a component context, and routes getContext, the layout
 * inflater and the default view model factory through it. Either onAttach overload creates the
 * context wrapper once and requests the generated component at most once per instance, guarded by
 * injected. Re-attaching to a different activity is rejected.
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

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment;

public abstract class MiniPlayerFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponent and returned by getContext for the rest of the fragment's
     * life.
     */
    public ContextWrapper componentContext;
    /**
     * Set from isFragmentGetContextFixDisabled. When true, getContext keeps returning the wrapper
     * even after super.getContext() has become null.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first attach requests the component.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads from each creating one.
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
        // The Hilt factory is built around the framework's default one, so view models obtained
        // through this fragment use it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, the host context is null; unless contextReady is set, this returns null
        // rather than building a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    public final void ensureComponent() {
        // Only the first call builds the wrapper; later calls keep it, even if the host context
        // changes, which is why onAttach(Activity) checks the activity.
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
        // A first attach has no wrapper yet and passes. A later attach passes only if the
        // wrapper's activity is the same one, otherwise checkState throws.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            // Set before the component is requested, so a second onAttach call skips this block.
            this.injected = true;
            MiniPlayerInjector miniPlayerInjector = (MiniPlayerInjector) generatedComponent();
            MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) this;
            miniPlayerInjector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            MiniPlayerInjector miniPlayerInjector = (MiniPlayerInjector) generatedComponent();
            MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) this;
            miniPlayerInjector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component context wrapper instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // the argument is ignored; the layout resource is always the same
    public MiniPlayerFragmentBase(int i) {
        super(2131558498);
    }

    /**
     * Leaves the layout resource unset.
     */
    public MiniPlayerFragmentBase() {
    }
}
