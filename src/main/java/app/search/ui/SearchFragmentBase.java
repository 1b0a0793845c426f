/*
 * Gives the search fragment its Hilt wiring and performs its field injection. A component manager
 * is created on first request, a FragmentContextWrapper stands in for the fragment's context and
 * inflater context, and view models come through a Hilt-aware factory. On attach, the wrapper is
 * built and checked against the activity. The generated component, cast to the search injector,
 * then injects the fragment once per instance.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import nl.selsaren.bravazo.search.ui.SearchFragment;
import dagger.hilt.internal.Preconditions;

public abstract class SearchFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Declared as FragmentContextWrapper, so each createContextWrapper result is cast, and a
   * different wrapper type would throw ClassCastException.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Taken from the Hilt flag when the wrapper is built. It lets getContext keep returning the
   * wrapper after the host context goes away.
   */
  public boolean needsContextWrapper;

  /**
   * Volatile so the double-checked creation in generatedComponent never exposes a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SearchFragmentBase() {
    super();
  }

  public SearchFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped around the inflater's own, routing lookups through
    // this fragment's component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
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

  /**
   * Does nothing once a wrapper exists. The first call must come after attach, because the wrapper
   * is built over super.getContext().
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // No host and flag off gives null, as from a plain fragment; otherwise the wrapper is
    // returned, created on demand.
    if (super.getContext() == null && !needsContextWrapper) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A kept wrapper must resolve to the activity now attaching; a different activity throws
    // instead of reusing a component bound to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so the second onAttach override in the same attach does
      // not inject the fields twice.
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
    }
  }
}
