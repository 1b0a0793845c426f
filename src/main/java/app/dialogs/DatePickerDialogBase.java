/*
 * Gives a date-picker fragment its Hilt wiring: a component manager created on first use, a
 * context wrapper that replaces the fragment's context, and a Hilt-aware view-model factory.
 * Attaching builds the wrapper and, once per instance, resolves the generated component. After
 * that, getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views go through the fragment's component.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DatePickerDialogBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Copied from the Hilt flag when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean needsContextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent never lets another thread see
     * a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Both onAttach overrides can run for one attach, so this flag limits the component lookup to
     * one time per instance.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper around the inflater's own context instead
        // of the raw activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public DatePickerDialogBase() {
        // Passes a fixed content-layout resource id to Fragment, which inflates it in
        // onCreateView.
        super(2131558544);
    }

    /**
     * Does nothing once a wrapper exists. Because it wraps super.getContext(), the first call
     * needs the host attached.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, callers get null, as they would from
        // a plain fragment.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must resolve to the same activity, because the
        // wrapper and component are bound to it; otherwise this throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DatePickerDialogEntryPoint entryPoint = (DatePickerDialogEntryPoint) generatedComponent();
            ImageGalleryPageFragment fragment = (ImageGalleryPageFragment) this;
            // Nothing to inject; only the component cast and its null check remain.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DatePickerDialogEntryPoint entryPoint = (DatePickerDialogEntryPoint) generatedComponent();
            ImageGalleryPageFragment fragment = (ImageGalleryPageFragment) this;
            entryPoint.getClass();
        }
    }
}
