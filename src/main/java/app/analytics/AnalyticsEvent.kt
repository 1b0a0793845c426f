/*
 * Models each analytics event as a case of a sealed class that pairs an event name with an
 * optional parameter object. Most cases use a fixed name. AudioPlay and UserNavigation build
 * theirs from a constructor string each time it is read, and BackendDriven takes its name from the
 * caller. Because the class is sealed, a when over an AnalyticsEvent can cover every case without
 * an else branch.
 */
package app.analytics

sealed class AnalyticsEvent {
  /**
   * Nullable so that events such as Login can carry no parameters, while subclasses narrow it to
   * the specific params type they need.
   */
  abstract val analyticsParams: EventParams?

  abstract val eventName: String

  data class ScreenView(override val analyticsParams: EventParams.ScreenViewParams) : AnalyticsEvent() {
    override val eventName = "screen_view"
  }

  /**
   * Its name comes from the caller, so it is not limited to the names fixed in this class.
   */
  data class BackendDriven(
    override val eventName: String,
    override val analyticsParams: EventParams.BackendDrivenParams
  ) : AnalyticsEvent()

  /**
   * An object because it holds no state, so every login event is this same instance, with no
   * parameters.
   */
  object Login: AnalyticsEvent() {
    override val analyticsParams: EventParams? = null

    override val eventName = "login"
  }

  /**
   * Parameters default to null, so CookieConsentClick() with no arguments is valid.
   */
  data class CookieConsentClick(override val analyticsParams: EventParams? = null) : AnalyticsEvent() {
    override val eventName = "cookie_consent_click"
  }

  data class Search(override val analyticsParams: EventParams.SearchParams) : AnalyticsEvent() {
    override val eventName = "search"
  }

  data class AudioPlay(val source: String, override val analyticsParams: EventParams.AudioParams) : AnalyticsEvent() {
    /**
     * The source is inserted unchanged, so a source of "podcast" gives "audio_podcast_play".
     */
    override val eventName: String
      get() = "audio_${source}_play"
  }

  data class UserNavigation(val navigationName: String, override val analyticsParams: EventParams.UserNavigationParams) : AnalyticsEvent() {
    /**
     * A navigationName of "home" gives "nav_home_click".
     */
    override val eventName: String
      get() = "nav_${navigationName}_click"
  }

  data class DisplayAd(override val analyticsParams: EventParams.AdParams) : AnalyticsEvent() {
    override val eventName = "display_ad"
  }

  /**
   * Shares AdParams with DisplayAd, so only the event name tells the two apart.
   */
  data class ClickAd(override val analyticsParams: EventParams.AdParams) : AnalyticsEvent() {
    override val eventName = "click_ad"
  }

  data class ReaderDownload(override val analyticsParams: EventParams.ReaderDownloadParams) : AnalyticsEvent() {
    override val eventName = "reader_download"
  }

  data class ReaderPageView(override val analyticsParams: EventParams.ReaderPageViewParams) : AnalyticsEvent() {
    override val eventName = "reader_page_view"
  }

  data class ReaderPageZoom(override val analyticsParams: EventParams.ReaderPageZoomParams) : AnalyticsEvent() {
    override val eventName = "reader_page_zoom"
  }

  data class ReaderArticleClick(override val analyticsParams: EventParams.ReaderArticleClickParams) : AnalyticsEvent() {
    override val eventName = "reader_article_click"
  }

  data class GenerateLead(override val analyticsParams: EventParams.GenerateLeadParams) : AnalyticsEvent() {
    override val eventName = "generate_lead"
  }

}
