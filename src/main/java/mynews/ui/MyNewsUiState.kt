/*
 * Holds the list of tabs the pager shows; its size sets the page count.
 */
package mynews.ui

internal data class MyNewsUiState(
    val tabs: List<Unit>
)
