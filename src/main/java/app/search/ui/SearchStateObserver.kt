/*
 * Maps the search result state onto view visibility. Failure shows the error view only, loading
 * shows the loader and category tabs, and success hides the loader and toggles the recent searches
 * and results groups. For failures it then fills in the error content and, for some kinds, a retry
 * button that resubmits the input.
 */
package app.search.ui

import account.forgotpassword.messages.FormErrorText
import search.SearchState
import app.state.ResultState
import app.ui.gone
import app.ui.setVisibility
import app.ui.visible
import nl.selsaren.bravazo.search.ui.SearchFragment

internal class SearchStateObserver(
    private val fragment: SearchFragment,
) : (ResultState<SearchState>) -> Unit {

    override fun invoke(resultState: ResultState<SearchState>) = with(fragment.binding) {
        when (resultState) {
            is ResultState.Failure -> {
                // Failure hides everything except the error view, including the category tabs.
                errorView.visible()
                recentSearchesTitle.gone()
                deleteRecentSearchesButton.gone()
                recentSearchesRecyclerView.gone()
                searchLoader.gone()
                searchResultsRecyclerView.gone()
                searchCategories.gone()
            }
            is ResultState.Loading -> {
                // Loading keeps the category tabs visible while results, recent searches and the
                // error view are hidden.
                searchLoader.visible()
                searchCategories.visible()
                searchResultsRecyclerView.gone()
                recentSearchesTitle.gone()
                deleteRecentSearchesButton.gone()
                recentSearchesRecyclerView.gone()
                errorView.gone()
            }
            is ResultState.Success -> {
                // Success leaves errorView untouched; only a Loading state hides it.
                searchLoader.gone()
                val areReceivedRecentSearches =
                    (resultState.data as? SearchState.RecentSearches)?.areEmpty?.not() == true
                val isEmptyState = resultState.data == SearchState.Empty
                recentSearchesRecyclerView.setVisibility(areReceivedRecentSearches)
                deleteRecentSearchesButton.setVisibility(areReceivedRecentSearches)
                recentSearchesTitle.setVisibility(areReceivedRecentSearches)
                // Results and category tabs are shown only when the data equals SearchState.Empty,
                // and are hidden for any other data.
                searchResultsRecyclerView.setVisibility(isEmptyState)
                searchCategories.setVisibility(isEmptyState)
            }
        }
        if (resultState is ResultState.Failure) {
            val errorTextModel = resultState.errorViewType
            // A no-results error shows the searched keyword, or an empty one if it is null. Server
            // and custom messages get no content or actions here.
            when (errorTextModel) {
                is FormErrorText.NoResultsMessage -> errorView.showError(
                    errorTextModel, errorTextModel.searchKeyword.orEmpty()
                )
                is FormErrorText.NetworkErrorMessage,
                is FormErrorText.GenericErrorMessage,
                is FormErrorText.WithMessage,
                -> {
                    // These errors carry no keyword. The first button retries by resubmitting the
                    // input field's text, and no second button action is set.
                    errorView.showError(errorTextModel, keyword = "")
                    errorView.setActionListeners(
                        secondButtonAction = null,
                        firstButtonAction = SearchQuerySubmitter(fragment),
                    )
                }
                is FormErrorText.ServerErrorMessage -> Unit
                is FormErrorText.CustomMessage -> Unit
            }
        }
    }
}
