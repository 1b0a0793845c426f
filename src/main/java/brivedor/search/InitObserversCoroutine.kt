/*
 * Binds the fragment's views to view model state and to the adapter's paging load states while the
 * view is at least started. On each start two coroutines run side by side: one renders every
 * combined UI state into the app bar, keyword field, date controls and list adapter, and the other
 * drives the refresh spinner and swaps the list for an error view. Both are cancelled when the
 * view drops below STARTED and launched again on the next start. invoke suspends until the view
 * lifecycle is destroyed.
 */
package brivedor.search

import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.model.WebAdvertisementType
import account.forgotpassword.messages.FormErrorText.NetworkErrorMessage
import account.forgotpassword.messages.FormErrorText.NoResultsMessage
import app.datepicker.showDate
import com.google.android.material.color.MaterialColors
import nl.selsaren.bravazo.brivedor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

internal class InitObserversCoroutine(
    private val fragment: BriveDorFragment
) {

    suspend operator fun invoke() {
        // The block is cancelled on stop and run again on the next start, so nothing is collected
        // while the view is off screen.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            ObserverLauncherCoroutine(fragment)(this)
        }
    }

    private class ObserverLauncherCoroutine(
        private val fragment: BriveDorFragment
    ) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // Separate launches let both collectors run at once; calling one directly would
            // suspend here and the other would never start.
            scope.launch {
                UiStateCollector(fragment)()
            }

            scope.launch {
                LoadStatesCollector(fragment)()
            }
        }

        private class UiStateCollector(
            private val fragment: BriveDorFragment
        ) {

            suspend operator fun invoke() {
                // collectLatest abandons a render still in progress when a newer state arrives.
                fragment.briveDorViewModel.combinedState
                    .collectLatest(UiStateUpdater(fragment)::update)
            }

            private class UiStateUpdater(
                private val fragment: BriveDorFragment
            ) {

                fun update(state: BriveDorUiState) {
                    fragment.binding.apply {
                        // The app bar with the search controls is hidden only for display ads.
                        appbar.isVisible =
                            state.queryData.webAdvertisementType != WebAdvertisementType.DisplayAd

                        // A null keyword restores the default typeface; any non-null keyword, even
                        // an empty one, is shown in bold.
                        autoCompleteTextView.setTypeface(
                            if (state.queryData.keyword == null) {
                                null
                            } else {
                                Typeface.defaultFromStyle(Typeface.BOLD)
                            }
                        )

                        dateSearchContainer.isVisible = state.uiData.showSearchUiDateFields

                        // The date picker button uses the alert color while the date fields are
                        // open and the theme's onSurface color otherwise.
                        datePickerFab.imageTintList = if (state.uiData.showSearchUiDateFields) {
                            ColorStateList.valueOf(
                                fragment.requireContext().getColor(R.color.red_alert_10)
                            )
                        } else {
                            // Falls back to opaque black when the attribute cannot be resolved
                            ColorStateList.valueOf(
                                MaterialColors.getColor(
                                    fragment.requireContext(),
                                    R.attr.colorOnSurface,
                                    -16777216,
                                )
                            )
                        }

                        // Passes the label, the current start date, which may be null, and the
                        // formatter used to turn it into text.
                        dateFromInputLayout.showDate(
                            R.string.label_briveDor_search_from_date,
                            state.queryData.from,
                            FromDateFormatter(fragment),
                        )

                        dateTillInputLayout.showDate(
                            R.string.label_briveDor_search_till_date,
                            state.queryData.till,
                            TillDateFormatter(fragment)
                        )

                        // Every state emission resubmits its PagingData, tied to the view
                        // lifecycle rather than the fragment's.
                        fragment.adapter.submitData(
                            fragment.viewLifecycleOwner.lifecycle,
                            state.pagingData,
                        )
                    }
                }
            }
        }

        private class LoadStatesCollector(
            private val fragment: BriveDorFragment
        ) {

            suspend operator fun invoke() {
                fragment.adapter.loadStateFlow
                    .collectLatest(LoadStatesUpdater(fragment)::update)
            }

            private class LoadStatesUpdater(
                private val fragment: BriveDorFragment
            ) {

                fun update(loadStates: CombinedLoadStates) {
                    // Only the refresh state drives the spinner; append loads show no indicator
                    // here.
                    val isRefreshing = loadStates.refresh is LoadState.Loading
                    fragment.binding.swipeRefreshLayout.isRefreshing = isRefreshing
                    // No results means refresh is done, append has reached the end of pagination
                    // and the adapter is empty. Example: a search with zero matches gives append
                    // NotLoading(endOfPaginationReached = true) with itemCount 0, so this is true;
                    // the same end state with 3 items gives false.
                    val isShowNoResults = !isRefreshing &&
                            (loadStates.append as? LoadState.NotLoading)
                                ?.takeIf(LoadState.NotLoading::endOfPaginationReached) != null &&
                            fragment.adapter.itemCount < 1
                    // The error view replaces the list both on a refresh error and when there are
                    // no results.
                    val isError = loadStates.refresh is LoadState.Error || isShowNoResults
                    fragment.binding.errorView.isVisible = isError
                    fragment.binding.recyclerView.isVisible = !isError
                    // A refresh error wins over the no-results message; when neither holds, the
                    // error view is only hidden and keeps its last message.
                    when {
                        loadStates.refresh is LoadState.Error -> {
                            fragment.binding.errorView.showError(
                                NetworkErrorMessage
                            )
                        }
                        isShowNoResults -> {
                            fragment.binding.errorView.showError(
                                NoResultsMessage()
                            )
                        }
                    }
                }
            }
        }
    }
}
