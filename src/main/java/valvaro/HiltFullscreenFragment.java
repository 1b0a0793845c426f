/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. On attach it wraps the host
 * context in a FragmentContextWrapper. At most once per instance, it then asks the lazily built
 * component to inject this fragment, which must be a ValvaRoFragment at runtime. getContext and
 * the layout inflater both hand out the wrapped context, and view models come from Hilt's default
 * factory.
 */
package valvaro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import nl.selsaren.bravazo.valvaro.ValvaRoFragment;

public abstract class HiltFullscreenFragment extends Fragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    public final Object componentLock;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is made; when true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * The Context onAttach reaches the Activity onAttach through super, and both inject, so this
     * flag keeps injection to one call.
     */
    public boolean injected;

    public HiltFullscreenFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltFullscreenFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the Hilt
        // context.
        return layoutInflaterSuper.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if(!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment(((ValvaRoFragment)this));

        }
    }

    @Override
    public final Context getContext() {
        if(super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Built only once, so a later attach to a different activity is caught by the check in
        // onAttach(Activity) rather than rebuilding the wrapper.
        if(this.componentManager == null) {
            Context context0 = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context0, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentManager;
        // Rejects re-attaching to a different activity, because the existing wrapper is bound to
        // the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment(((ValvaRoFragment)this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the FragmentComponentManager once,
        // even under concurrent calls.
        if(this.generatedComponentHolder == null) {
            Object object0 = this.componentLock;
            synchronized(object0) {
                if(this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

}
