package app.usecase

import app.action.ImageDialogAction
import app.repository.EventRepository

class ProcessEvent(
    private val repository: EventRepository,
) : ImageDialogAction {
    override suspend fun invoke(action: ImageDialogAction.Action): Result<Unit> =
        runCatching {
            when (action) {
                is ImageDialogAction.Action.TabSelection -> repository.selectTab(action.tabName)
                is ImageDialogAction.Action.Track -> repository.track(action.json)
                is ImageDialogAction.Action.ToggleVoiceOver -> repository.setVoiceOverEnabled(action.isEnabled)
                is ImageDialogAction.Action.NavigateTo -> repository.navigateTo(action.json)
                is ImageDialogAction.Action.SingleImageGalleryDialog ->
                    repository
                        .showSingleImageGalleryDialog(action.imageUrl, action.text)
                is ImageDialogAction.Action.ImageLinkDialog ->
                    repository
                        .showImageLinkDialog(action.imageUrl, action.linkUrl)
                else -> Unit
            }
        }
}
