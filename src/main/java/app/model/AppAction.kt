/*
 * Defines a closed set of app actions, each a data class holding its payload, so a when over
 * AppAction needs no else branch.
 */
package app.model

sealed class AppAction : ReaderMarker {
    data class OpenGallery(val startAtIndex: Int, val images: List<JsBridgeImageNode>) :
        AppAction()

    data class TrackingEvent(val name: String, val params: Map<String, Any>) : AppAction()
    data class VoiceOver(val enabled: Boolean) : AppAction()
    data class BasicNavigation(val route: Destination2) : AppAction()
    /**
     * Both URIs default to null, so either may be given alone.
     */
    data class ImageLinkDialog(val imageUri: String? = null, val linkUri: String? = null) : AppAction()
    data class Article(val id: Int, val type: String) : AppAction()
    data class PageByPath(val path: String, val title: String?) : AppAction()
    data class TabSelection(val route: Destination2) : AppAction()
}
