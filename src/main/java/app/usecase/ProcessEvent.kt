/*
 * Sends each image-dialog action to the matching event repository call and reports the outcome as
 * a Result.
 */
package app.usecase

import app.action.ImageDialogAction
import app.repository.EventRepository

class EventProcessor(
    private val repository: EventRepository,
) : ImageDialogAction {
    override suspend fun invoke(action: ImageDialogAction.Action): Result<Unit> =
        runCatching {
            when (action) {
                is ImageDialogAction.Action.TabSelection -> repository.selectTab(action.tabName)
                is ImageDialogAction.Action.Track -> repository.onTrackingEvent(action.json)
                is ImageDialogAction.Action.ToggleVoiceOver -> repository.setBottomNavVisible(action.enabled)
                is ImageDialogAction.Action.NavigateTo -> repository.onNavigationEvent(action.json)
                is ImageDialogAction.Action.SingleImageGalleryDialog ->
                    repository
                        .openImage(action.imageUrl, action.text)
                is ImageDialogAction.Action.ImageLinkDialog ->
                    repository
                        .showImageLinkDialog(action.imageUrl, action.linkUrl)
                else -> Unit
            }
        }
}
