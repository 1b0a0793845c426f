/*
 * Runs two collectors for MainActivity while its lifecycle is at least CREATED: one shows the
 * consent form for each consent event, and the other rebuilds the bottom navigation menu and
 * adornerIdMap from each ready Success menu state. run does not return until the repeatOnLifecycle
 * block ends.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.model.BottomMenuItem
import app.model.Icon
import nl.selsaren.bravazo.MainActivity
import app.state.ResultState

/**
 * Observers started by MainActivity: checks consent when requested and rebuilds the bottom navigation menu.
 */
internal class ObserveLifecycleCoroutine(private val activity: MainActivity) {
    suspend fun run() {

        // Both collectors are cancelled once the lifecycle falls below CREATED, which happens only
        // on destruction.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Each collector gets its own launch because collecting never completes, so a second
            // collector placed after the first would never start.
            launch {
                // Both callbacks end in acceptAll, so a form error still leads to all vendors
                // being accepted, with the error only logged.
                activity.mainViewModel.consentEventFlow.collectLatest { consentRequired ->
                    activity.consentProvider.show(
                        activity = activity,
                        onSuccess = { activity.vendorConsentManager.acceptAll() },
                        onFailure = { formError ->
                            Timber.w("Failed to checkConsent with ${activity.consentProvider} $formError")
                            activity.vendorConsentManager.acceptAll()
                        },
                        consentRequired
                    )
                }
            }

            launch {
                // Loading and Failure leave the existing menu as it is; only a Success with the
                // ready flag set rebuilds it.
                activity.bottomMenuViewModel.uiState.collectLatest { uiState ->
                    when (val itemState = uiState.itemState) {
                        is ResultState.Loading -> {}
                        is ResultState.Failure -> {}
                        is ResultState.Success<List<BottomMenuItem>> -> {
                            if (uiState.isReadyToLoadBottomMenuItems) {
                                itemState.data.run {
                                    // This is read before clear() so that the tab the user was on
                                    // can be re-selected once the new items exist.
                                    val selectedItemId =
                                        activity.binding.navView.selectedItemId
                                    activity.binding.navView.menu.run {
                                        clear()
                                        // The map is cleared with the menu so that it holds
                                        // exactly the items added below, each paired with its id.
                                        activity.adornerIdMap.clear()
                                        forEach {
                                            activity.adornerIdMap.forcePut(it, it.id)
                                            // The item's own id becomes the menu item id, which is
                                            // what selectedItemId and the saved selection refer
                                            // to.
                                            add(0, it.id, 0, it.name).apply {
                                                // Items without an icon are added with no icon set.
                                                it.icon?.let { iconEnum ->
                                                    // Drawable resource ids
                                                    setIcon(
                                                        when (iconEnum) {
                                                            Icon.NEWSPAPER -> 2131231402
                                                            Icon.CALENDAR -> 2131230870
                                                            Icon.ARTICLE -> 2131231406
                                                            Icon.BATTERY -> 2131231330
                                                            Icon.SHORTS -> 2131231455
                                                            Icon.BRAVAZO -> 2131231072
                                                            Icon.ACCOUNT -> 2131231501
                                                            Icon.TOOLBOX -> 2131231521
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Zero means nothing was selected before the rebuild, so the
                                    // rebuilt menu keeps its default selection.
                                    if (selectedItemId != 0) {
                                        activity.binding.navView.selectedItemId = selectedItemId
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

    }
}
