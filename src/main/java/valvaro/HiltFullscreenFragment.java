package valvaro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.F0_2;

import nl.selsaren.bravazo.valvaro.ValvaRoFragment;

import p1.O_2;

public abstract class HiltFullscreenFragment extends Fragment implements S6.b_2 {
    public P6.h_2 componentManager;
    public final Object componentLock;
    public boolean contextReady;
    public volatile P6.f_2 generatedComponentHolder;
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
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.G(savedInstanceState);
        return layoutInflaterSuper.cloneInContext(new P6.h_2(layoutInflaterSuper, this));
    }

    @Override
    public final F0_2.b_2 b() {
        return O6.a_2.a(this, super.b());
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        this.ensureComponentManager();
        if(!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.a()).injectFragment(((ValvaRoFragment)this));

        }
    }

    @Override
    public final Context k() {
        if(super.k() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if(this.componentManager == null) {
            Context context0 = super.k();
            this.componentManager = new P6.h_2(context0, this);
            this.contextReady = M6.a_2.a(super.k());
        }
    }

    @Override
    public final void y(Activity activity) {
        this.f0 = true;
        P6.h_2 wrapper = this.componentManager;
        O_2.h(wrapper == null || P6.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.a()).injectFragment(((ValvaRoFragment)this));
        }
    }

    @Override
    public final Object a() {
        if(this.generatedComponentHolder == null) {
            Object object0 = this.componentLock;
            synchronized(object0) {
                if(this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new P6.f_2(this);
                }
            }
        }
        return this.generatedComponentHolder.a();
    }

}
