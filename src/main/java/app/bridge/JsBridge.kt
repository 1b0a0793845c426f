package app.bridge

/**
 * The JavaScript interface ("Android") that the app's web pages call: navigation, the image gallery, tab
 * selection, voice-over and tracking events.
 */
interface JsBridge {
    fun navigateTo(destinationJson: String)

    fun openGallery(eventJson: String)

    fun selectTab(tab: String)

    fun setEnableVoiceOver(enabled: Boolean)

    fun track(eventJson: String)
}
