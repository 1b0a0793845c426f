/*
 * Holds the views of a tabbed screen: a CoordinatorLayout root, an error view, a swipe-refresh
 * container, a tab strip, a toolbar and a ViewPager2 for the pages. It has no bind step, so
 * callers pass already inflated views to the constructor, which sets each final field once.
 * getRoot exposes the root for attaching the tree.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import nl.selsaren.bravazo.core_ui.error.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class TabScreenBinding implements ViewBinding {
    public final ErrorView errorView;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public TabScreenBinding(CoordinatorLayout coordinatorLayout, ErrorView errorView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
        root = coordinatorLayout;
        this.errorView = errorView;
        swipeRefresh = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        toolbar = materialToolbar;
        viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
