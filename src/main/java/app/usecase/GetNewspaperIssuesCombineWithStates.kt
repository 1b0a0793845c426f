/*
 * Attaches a download state to a newspaper list item by finding the state whose id equals the
 * item's title.
 */
package app.usecase

import app.model.ElraTecItem
import app.reader.model.DownloadState

class GetNewspaperIssuesCombineWithStates(
    private val states: List<DownloadState>,
) {
    operator fun invoke(
        state: ElraTecItem,
    ): ElraTecItem {
        // The first matching state wins. With no match downloadState is null, which replaces
        // whatever state the item carried. Headers are returned unchanged.
        val downloadState = states.firstOrNull { it.id == state.title }
        return when (state) {
            is ElraTecItem.Header -> state
            is ElraTecItem.Hero -> ElraTecItem.Hero(
                newspaper = state.newspaper,
                downloadState = downloadState,
            )
            is ElraTecItem.Preview -> state.copy(
                downloadState = downloadState,
            )
        }
    }
}
