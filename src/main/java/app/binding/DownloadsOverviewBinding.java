/*
 * Holds direct references to the views of one screen layout: a root ConstraintLayout, two
 * toolbars, an error view, a swipe-refresh container and a list. The static bind looks up each
 * child by resource ID under a given root and passes the results to the constructor, so bind's
 * argument order must match the constructor's.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import nl.selsaren.bravazo.core_ui.error.ErrorView;

import androidx.viewbinding.ViewBinding;

import nl.selsaren.bravazo.solrolio.R;

public final class DownloadsOverviewBinding implements ViewBinding {
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final MaterialToolbar secondToolbar;

    public DownloadsOverviewBinding(ConstraintLayout constraintLayout, MaterialToolbar materialToolbar, ErrorView errorView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar2) {
        this.root = constraintLayout;
        this.toolbar = materialToolbar;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.secondToolbar = materialToolbar2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Casts rootView to ConstraintLayout, so a root of any other type fails the cast. Each
     * findViewById result is passed on without a check, so a child missing from the layout leaves
     * its field null.
     */
    public static DownloadsOverviewBinding bind(View rootView) {
        return new DownloadsOverviewBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.errorView), rootView.findViewById(R.id.swipeRefresh), rootView.findViewById(R.id.recyclerView), rootView.findViewById(R.id.secondToolbar));
    }
}
