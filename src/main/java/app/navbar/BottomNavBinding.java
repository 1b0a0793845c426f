package app.navbar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewbinding.RootBinding;

public final class BottomNavBinding implements RootBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;

    public BottomNavBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.root = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.root;
    }
}
