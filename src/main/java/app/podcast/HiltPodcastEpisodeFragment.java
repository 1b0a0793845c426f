package app.podcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.F0_2;

import nl.selsaren.bravazo.podcast.ui.fragments.PodcastEpisodeFragment;

import checks.Checks;
import components.ComponentManagerOwner;
import flags.ContextUtils;
import managers.ComponentManager;
import managers.ContextWrapper;
import viewmodel.ViewModelFactoryHelper;

public abstract class HiltPodcastEpisodeFragment extends Fragment implements ComponentManagerOwner {
    public ContextWrapper componentManager;
    public boolean injected;
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected2 = false;

    public HiltPodcastEpisodeFragment() {
    }

    public HiltPodcastEpisodeFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new ContextWrapper(inflater, this));
    }

    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new ContextWrapper(super.k(), this);
            this.injected = ContextUtils.keepsContext(super.k());
        }
    }

    @Override // components.ComponentManagerOwner
    public final Object generatedComponent() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.getComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final F0_2.b_2 b() {
        return ViewModelFactoryHelper.wrapFactory(this, super.b());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context k() {
        if (super.k() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void y(Activity activity) {
        this.f0 = true;
        ContextWrapper contextWrapper = this.componentManager;
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected2) {
            this.injected2 = true;
            ((PodcastEpisodeFragmentInjector) generatedComponent()).injectPodcastEpisodeFragment((PodcastEpisodeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void z(Context context) {
        super.z(context);
        inject();
        if (!this.injected2) {
            this.injected2 = true;
            ((PodcastEpisodeFragmentInjector) generatedComponent()).injectPodcastEpisodeFragment((PodcastEpisodeFragment) this);
        }
    }
}
