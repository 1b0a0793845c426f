package account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.F0_2;

import checks.CoroutineLauncher;
import component.ComponentHolder;
import componentmanager.ComponentManager;
import componentmanager.ContextWrapper;
import contextutil.ContextUtils;

import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment;

import viewmodel.ViewModelFactoryHelper;

public abstract class HiltDeleteAccountFragment extends Fragment implements ComponentHolder {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltDeleteAccountFragment() {
    }

    public HiltDeleteAccountFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new ContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.k();
            this.componentManager = new ContextWrapper(context, this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.component();
    }

    @Override
    public final F0_2.b_2 b() {
        return ViewModelFactoryHelper.createFactory(this, super.b());
    }

    @Override
    public final Context k() {
        if (super.k() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void y(Activity activity) {
        this.f0 = true;
        ContextWrapper contextWrapper = this.componentManager;
        boolean attachedToSameActivity = true;
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        CoroutineLauncher.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeleteAccountFragment_GeneratedInjector deleteAccountFragment_GeneratedInjector = (DeleteAccountFragment_GeneratedInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            deleteAccountFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeleteAccountFragment_GeneratedInjector deleteAccountFragment_GeneratedInjector = (DeleteAccountFragment_GeneratedInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            deleteAccountFragment_GeneratedInjector.getClass();
        }
    }
}
