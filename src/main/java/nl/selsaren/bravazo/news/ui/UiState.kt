/*
 * Models the news screen as Loading, Failure or Success, and each state carries feature flags.
 * Loading and Failure default region, menu and index to empty values. Success carries the real
 * ones.
 */
package nl.selsaren.bravazo.news.ui

import account.forgotpassword.messages.FormErrorText
import app.config.FeatureFlags
import app.model.Region
import app.model.TopMenuItem

internal sealed class UiState {
    abstract val featureFlags: FeatureFlags
    /**
     * Here currentTabIndex is always a valid index into menuItems, as clamped by
     * NewsfeedViewModel.
     */
    data class Success(
        val selectedRegion: Region?,
        val menuItems: List<TopMenuItem>,
        val currentTabIndex: Int,
        override val featureFlags: FeatureFlags
    ) : UiState()

    data class Failure(
        val errorViewType: FormErrorText,
        val selectedRegion: Region? = null,
        val menuItems: List<TopMenuItem> = emptyList(),
        val currentTabIndex: Int = 0,
        override val featureFlags: FeatureFlags
    ) : UiState()

    data class Loading(
        val selectedRegion: Region? = null,
        val menuItems: List<TopMenuItem> = emptyList(),
        val currentTabIndex: Int = 0,
        override val featureFlags: FeatureFlags
    ) : UiState()

}
