/*
 * Routing helpers. One hands a bottom-menu event to BottomNavEventHandler for this NavController;
 * the other maps each Destination2 route to the argument Bundle of the screen it opens. Most
 * routes put their fields under fixed keys. A missing date-picker start date is sent as 0L, and
 * the channel and agenda routes build GridFragmentArgs instead, with a fixed /agenda path for the
 * agenda.
 */
package routing

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.di.BottomNavEventHandler
import app.grid2.GridFragmentArgs
import app.model.BottomNavigationEvent
import app.model.Destination2
import nl.selsaren.bravazo.core.enums.GridType

/** Navigates to the tab of a bottom-menu selection (see [BottomNavEventHandler]). */
fun NavController.navigate(event: BottomNavigationEvent) = BottomNavEventHandler(this).invoke(event)

/** The navigation arguments of the screen that a route opens. */
fun Destination2.toBundle(): Bundle = when (this) {
    is Destination2.ArticleDetail -> bundleOf("articleId" to articleId)
    is Destination2.DatePickerDialog -> bundleOf(
        "titleResId" to titleResId,
        "startDate" to (startDate ?: 0L),
        "fieldId" to fieldId,
    )
    is Destination2.ImageLinkDialog -> bundleOf("eventId" to eventId)
    is Destination2.OpenGallery -> bundleOf("eventId" to eventId)
    is Destination2.NewsChannel -> GridFragmentArgs(GridType.Channel, path, title, true).toBundle()
    is Destination2.Agenda -> GridFragmentArgs(GridType.Agenda, "/agenda", title, true).toBundle()
    is Destination2.NewsTab -> bundleOf("tab" to tabIndex)
    is Destination2.NewspaperOverviewTab -> bundleOf("category" to category)
    is Destination2.NewspaperReaderFragment -> bundleOf("issueId" to issueId)
    is Destination2.PodcastChannel -> bundleOf("podcastId" to podcastId)
    is Destination2.PodcastEpisodeDetail -> bundleOf("episodeId" to episodeId)
    is Destination2.Selector -> bundleOf("type" to type.value)
    is Destination2.SelectorDialog -> bundleOf("type" to type.value)
    is Destination2.ValvaRo -> bundleOf("url" to url, "title" to title)
    is Destination2.ExternalContent -> bundleOf("url" to url)
    is Destination2.ExternalUrl -> bundleOf("url" to url)
    // Consent is matched by equality as a single object rather than with is, and it always passes
    // showCurrentConsent as true.
    Destination2.Consent -> bundleOf("showCurrentConsent" to true)
    // These routes carry no arguments, so their screens get an empty Bundle. This when has no else
    // branch, so a new Destination2 case does not compile until it gets its own branch.
    Destination2.Authentication,
    Destination2.DownloadOverview,
    Destination2.Login,
    Destination2.MyNews,
    Destination2.News,
    Destination2.NewspaperOverview,
    Destination2.Onboarding,
    Destination2.PodcastOverview,
    Destination2.Puzzles,
    Destination2.Register,
    Destination2.Settings -> Bundle()
}
