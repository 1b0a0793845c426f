/*
 * Describes the pager screen as Loading, Error or Success; the abstract categories and
 * account-settings flag let callers read both from any state.
 */
package nl.selsaren.bravazo.solrolio.ui

import app.model.Category

sealed class SolroLioUiState {
    abstract val categories: List<Category>
    abstract val showAccountSettings: Boolean

    data class Loading(
        override val categories: List<Category> = emptyList(),
        override val showAccountSettings: Boolean,
        val showTabs: Boolean = false,
    ) : SolroLioUiState()

    data class Error(
        val throwable: Throwable?,
        override val categories: List<Category> = emptyList(),
        override val showAccountSettings: Boolean,
        val showTabs: Boolean = false,
    ) : SolroLioUiState()

    /**
     * Success must be given all three values, while Loading and Error default to no categories and
     * hidden tabs.
     */
    data class Success(
        override val categories: List<Category>,
        override val showAccountSettings: Boolean,
        val showTabs: Boolean,
    ) : SolroLioUiState()
}
