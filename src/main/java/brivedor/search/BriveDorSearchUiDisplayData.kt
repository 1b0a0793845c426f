/*
 * Visibility flags for the date search controls, both false by default.
 */
package brivedor.search

internal data class BriveDorSearchUiDisplayData(
    val showSearchUiDateFab: Boolean = false,
    val showSearchUiDateFields: Boolean = false,
)
