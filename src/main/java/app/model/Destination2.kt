/*
 * A closed set of routes: objects for screens that take no arguments, and data classes for routes
 * that carry values such as ids, URLs, titles or a selector type. Being sealed, it lets a when
 * over it be checked for completeness, as RouteHandler's is.
 */
package app.model

/**
 * The app's navigation routes. Callers also name this class `Route` and `navigation.Destination`
 * (import it under those names: `import app.model.Destination2 as Route`).
 */
sealed class Destination2 {
    /**
     * Data-class routes compare by their arguments, so two routes with equal values are equal,
     * while each object route is a single instance.
     */
    data class Agenda(val title: String?) : Destination2()
    object Authentication : Destination2()
    object Consent : Destination2()
    object DownloadOverview : Destination2()
    object Login : Destination2()
    object MyNews : Destination2()
    object News : Destination2()
    object NewspaperOverview : Destination2()
    object Onboarding : Destination2()
    object PodcastOverview : Destination2()
    object Puzzles : Destination2()
    object Register : Destination2()
    object Settings : Destination2()

    data class ArticleDetail(val articleId: Int) : Destination2()
    data class DatePickerDialog(val titleResId: Int, val startDate: Long?, val fieldId: String) : Destination2()
    /**
     * ExternalContent and ExternalUrl both carry only a URL, and RouteHandler opens both in the
     * browser in the same way.
     */
    data class ExternalContent(val url: String) : Destination2()
    data class ExternalUrl(val url: String) : Destination2()
    data class ImageLinkDialog(val eventId: Int) : Destination2()
    data class NewsChannel(val path: String, val title: String?) : Destination2()
    data class NewsTab(val tabIndex: Int) : Destination2()
    data class NewspaperOverviewTab(val category: String?) : Destination2()
    data class NewspaperReaderFragment(val issueId: String) : Destination2()
    data class OpenGallery(val eventId: Int) : Destination2()
    data class PodcastChannel(val podcastId: Int) : Destination2()
    data class PodcastEpisodeDetail(val episodeId: Int) : Destination2()
    data class Selector(val type: SelectorType) : Destination2()
    data class SelectorDialog(val type: SelectorType) : Destination2()
    data class ValvaRo(val url: String, val title: String?) : Destination2()
}
