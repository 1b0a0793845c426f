/*
 * Asks the page use case to open a single-image gallery dialog for the given advertisement,
 * passing its image URL and title; the call's result is not used.
 */
package app.bravazo.viewmodels

import app.model.WebAdvertisement
import app.action.ImageDialogAction
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class NavigateRequestCoroutine(private val viewModel: NavigationViewModel, private val selection: WebAdvertisement) {
    suspend fun invoke() {
        viewModel.pageUseCase.handle(
            ImageDialogAction.Action.SingleImageGalleryDialog(
                selection.imageUrl,
                selection.title
            )
        )
    }
}
