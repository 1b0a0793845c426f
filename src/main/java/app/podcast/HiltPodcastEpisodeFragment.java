/*
 * Hilt base for the podcast-episode fragment. It wraps the fragment's context and layout inflater
 * in component-aware wrappers, lazily builds one FragmentComponentManager per instance, and runs
 * member injection once on the first onAttach. getContext and both onAttach overloads go through
 * inject, which builds the context wrapper on first use and caches it in componentManager. The
 * default ViewModel factory is wrapped so Hilt can supply view models. The concrete subclass must
 * be PodcastEpisodeFragment, because injection casts this to that type.
 */
package app.podcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import nl.selsaren.bravazo.podcast.ui.fragments.PodcastEpisodeFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPodcastEpisodeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper built once by inject and returned by getContext from then on.
     */
    public ContextWrapper componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled for the attach context, not whether
     * injection ran.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach so member injection runs once, although either onAttach overload
     * can fire.
     */
    public boolean injected2 = false;

    public HiltPodcastEpisodeFragment() {
    }

    public HiltPodcastEpisodeFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A true flag can only come from an earlier inject, so a detached fragment returns null
        // only while the fix is enabled. Otherwise it keeps returning the cached wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A later attach must come from the activity found through the first wrapper. A different
        // activity fails the state check, so a retained instance reattached elsewhere is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag is set before injecting. The component must implement
        // PodcastEpisodeFragmentInjector, or the cast fails.
        if (!this.injected2) {
            this.injected2 = true;
            ((PodcastEpisodeFragmentInjector) generatedComponent()).injectPodcastEpisodeFragment((PodcastEpisodeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected2) {
            this.injected2 = true;
            ((PodcastEpisodeFragmentInjector) generatedComponent()).injectPodcastEpisodeFragment((PodcastEpisodeFragment) this);
        }
    }
}
