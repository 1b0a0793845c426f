/*
 * Declares the image dialog handler contract: each Action subclass is one request kind, and
 * handling any of them returns a Result<Unit>, which reports success or failure with no payload.
 */
package app.action

/**
 * Interface that models a image dialog action.
 */
interface ImageDialogAction :
    ActionHandler<ImageDialogAction.Action, Result<Unit>> {
    sealed class Action {
        data class ToggleVoiceOver(val enabled: Boolean) : Action()
        /**
         * Both URLs are nullable, so a handler must cope with either being absent.
         */
        data class ImageLinkDialog(val imageUrl: String?, val linkUrl: String?) : Action()
        data class SingleImageGalleryDialog(val imageUrl: String?, val text: String?) : Action()
        data class Track(val json: String) : Action()
        data class NavigateTo(val json: String) : Action()
        data class TabSelection(val tabName: String) : Action()
    }
}
