/*
 * Restores the recent-searches views when the search field gains focus while an error is showing.
 */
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
        if (hasFocus) {
            FragmentSearchBinding binding = searchFragment.getBinding();
            // Only when the error view is visible is it hidden and the recent-searches title, list
            // and delete button shown. Losing focus, or gaining it without an error, changes
            // nothing.
            if (binding.errorView.getVisibility() == View.VISIBLE) {
                binding.errorView.setVisibility(View.GONE);
                binding.recentSearchesTitle.setVisibility(View.VISIBLE);
                binding.recentSearchesRecyclerView.setVisibility(View.VISIBLE);
                binding.deleteRecentSearchesButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
