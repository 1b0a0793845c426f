package app.search.ui;

import android.view.View;

import nl.selsaren.bravazo.search.databinding.FragmentSearchBinding;
import nl.selsaren.bravazo.search.ui.SearchFragment;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchFragment searchFragment;

    public SearchFocusChangeListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragment searchFragment = this.searchFragment;
        if (hasFocus) {
            View errorView = searchFragment.getBinding().errorView;
            if (errorView.getVisibility() == 0) {
                FragmentSearchBinding binding = searchFragment.getBinding();
                View shownErrorView = binding.errorView;
                shownErrorView.setVisibility(8);
                View recentSearchesTitle = binding.recentSearchesTitle;
                recentSearchesTitle.setVisibility(0);
                View recentSearchesRecyclerView = binding.recentSearchesRecyclerView;
                recentSearchesRecyclerView.setVisibility(0);
                View deleteRecentSearchesButton = binding.deleteRecentSearchesButton;
                deleteRecentSearchesButton.setVisibility(0);
            }
        }
    }
}
