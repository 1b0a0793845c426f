/*
 * Holds the two views of a bottom-navigation layout, a constraint layout root and its navigation
 * view, as plain fields, and hands the root out through ViewBinding's getRoot.
 */
package app.navbar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class BottomNavBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navView;

    public BottomNavBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.root = constraintLayout;
        this.navView = bottomNavigationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
