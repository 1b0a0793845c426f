/*
 * Keeps the views of a refreshable list screen as public fields that the constructor sets once: a
 * CoordinatorLayout root, an error view, a swipe-refresh container and a list. getRoot returns the
 * root so callers can attach the whole tree.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.selsaren.bravazo.core_ui.error.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class ErrorListBinding implements ViewBinding {
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeRefresh;

    public ErrorListBinding(CoordinatorLayout coordinatorLayout, ErrorView errorView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.root = coordinatorLayout;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
