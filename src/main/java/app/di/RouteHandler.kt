/*
 * Turns each route into one action: the two routes to outside content start a browser view intent,
 * the consent route asks the main view model to prompt, and every other route maps to a
 * navigation-graph id. The activity's NavController then navigates to that id with the route's
 * bundle as arguments. When the bootstrap screen is showing and the target is neither onboarding
 * nor authentication, it first makes the news screen the start of the news tab and puts it on the
 * back stack.
 */
package app.di

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraph
import app.model.Destination2
import nl.selsaren.bravazo.MainActivity
import nl.selsaren.bravazo.R
import routing.toBundle
import timber.log.Timber

/**
 * Opens the screen of a route posted by the navigation view model: a destination of the navigation graph,
 * the consent layer or, for external content, the browser.
 */
internal class RouteHandler(private val activity: MainActivity) : (Destination2) -> Unit {

    /**
     * The when is used as an expression over a sealed class, so it must be exhaustive and a new
     * route will not compile until it is mapped here.
     */
    override fun invoke(route: Destination2) {
        val destinationId = when (route) {
            is Destination2.ExternalContent -> return openExternal(route.url)
            is Destination2.ExternalUrl -> return openExternal(route.url)
            // The consent prompt needs no graph screen, so the method returns here before any
            // navigation is attempted.
            Destination2.Consent -> return activity.mainViewModel.promptConsent(true)
            is Destination2.Agenda, is Destination2.NewsChannel -> R.id.gridFragment
            is Destination2.ArticleDetail -> R.id.nav_article
            Destination2.Authentication -> R.id.authentication
            is Destination2.DatePickerDialog -> R.id.datePickerDialogFragment
            Destination2.DownloadOverview -> R.id.downloadsOverviewFragment
            is Destination2.ImageLinkDialog -> R.id.imageLinkDialogFragment
            Destination2.Login -> R.id.loginFragment
            Destination2.MyNews -> R.id.myNewsFragment
            // Both the plain news route and a news tab go through the global action to the home
            // screen; navigate accepts an action id just as it accepts a destination id.
            Destination2.News, is Destination2.NewsTab -> R.id.action_global_homeFragment
            Destination2.NewspaperOverview, is Destination2.NewspaperOverviewTab -> R.id.solroLioPagerFragment
            is Destination2.NewspaperReaderFragment -> R.id.newspaperReaderFragment
            Destination2.Onboarding -> R.id.onboardingFragment
            is Destination2.OpenGallery -> R.id.imageGalleryDialogFragment
            is Destination2.PodcastChannel -> R.id.podcastFragment
            is Destination2.PodcastEpisodeDetail -> R.id.podcastEpisodeFragment
            Destination2.PodcastOverview -> R.id.podcastsOverviewFragment
            Destination2.Puzzles -> R.id.puzzleFragment
            Destination2.Register -> R.id.registerFragment
            is Destination2.Selector, is Destination2.SelectorDialog -> R.id.selectorDialogFragment
            Destination2.Settings -> R.id.accountFragment
            is Destination2.ValvaRo -> R.id.valvaRoFragment
        }
        try {
            val navController = activity.getNavController()
            // Once the bootstrap screen leads on to the app, the news screen starts the news tab, and a screen that
            // the start-up opens (a deep link) goes back to it.
            if (navController.currentDestination?.id == R.id.bootstrap &&
                destinationId != R.id.onboardingFragment && destinationId != R.id.authentication
            ) {
                (navController.graph.findNode(R.id.bottom_nav_news) as NavGraph).setStartDestination(R.id.homeFragment)
                // Skipped when the target is the home action itself, so the news screen is not
                // pushed twice. For example, an article route gives home and then the article, so
                // Back leads to news.
                if (destinationId != R.id.action_global_homeFragment) navController.navigate(R.id.action_global_homeFragment)
            }
            navController.navigate(destinationId, route.toBundle())
        } catch (e: IllegalArgumentException) {
            // navigate throws IllegalArgumentException for an id it cannot reach from the current
            // destination; the route is logged and the current screen stays.
            Timber.e(e, "Failed to navigate to route $route.")
        }
    }

    /**
     * Without an app that handles the view intent, startActivity throws ActivityNotFoundException,
     * which is logged here instead of crashing the activity.
     */
    private fun openExternal(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app to open $url.")
        }
    }
}
