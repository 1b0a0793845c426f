/*
 * Converts a bottom-navigation event into a tab switch whose route becomes the destination's
 * argument bundle.
 */
package app.di

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import timber.log.Timber
import app.model.BottomNavigationEvent
import routing.toBundle

/**
 * Handles [BottomNavigationEvent]s dispatched by the bottom navigation menu:
 * navigates to the requested tab/route via [navController] and logs an error if it fails.
 */
internal class BottomNavEventHandler(private val navController: NavController) : (BottomNavigationEvent) -> Unit {

    override fun invoke(event: BottomNavigationEvent
    ) {
        val (tabId, route) = event
        try {
            // Popping to the start destination with saveState, plus restoreState and single-top,
            // saves the current tab's stack and restores the target tab's stack.
            val startDestinationId = navController.graph.findStartDestination().id
            navController.navigate(
                tabId,
                route.toBundle(),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(startDestinationId, inclusive = false, saveState = true)
                    .build()
            )
        } catch (e: IllegalArgumentException) {
            // navigate throws this for an unknown destination, so catching it turns a bad tab id
            // into a log line instead of a crash.
            Timber.e(
                e,
                "Failed to handle BottomNavigationEvent(${event.hashCode()}) tabId: $tabId, route: $route."
            )
        }
    }
}
