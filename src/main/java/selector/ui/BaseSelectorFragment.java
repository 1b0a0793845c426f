/*
 * Hilt plumbing for the selector bottom sheet. getContext and the layout inflater hand out a
 * context that wraps the fragment component, generatedComponent builds that component once, and
 * view models come from Hilt's factory. The wrapper is created when the fragment attaches and kept
 * from then on.
 */
package selector.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the selector bottom sheet (the shape Hilt generates for an @AndroidEntryPoint fragment): its context
 * wraps the fragment component and its default view-model factory is Hilt's. The selector injects no
 * fields.
 */
public abstract class BaseSelectorFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper from the base context. After that it stays set for the
     * life of this fragment instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean needsContextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for double-checked creation. The volatile field lets later calls skip the lock, and the
     * second null check stops two threads from both building a manager.
     */
    public final Object componentLock = new Object();

    public BaseSelectorFragment() {
        super();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component-wrapping context lets views inflated for this
        // fragment reach the fragment component.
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

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the default one, which is passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after the base context is gone while the flag is false, this returns
        // null, as Fragment's own getContext does.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // One instance may attach to only one activity. Attaching to another fails this check,
        // because the kept wrapper still points at the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both onAttach variants build the wrapper, so it exists whichever one the framework
        // calls.
        initContextWrapper();
    }
}
