package app.di

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import nl.selsaren.bravazo.MainActivity
import nl.selsaren.bravazo.R

/**
 * Follows the main activity's navigation: once the first screen shows, the splash screen may go; once the bootstrap
 * screen has led on, the news screen (not the bootstrap screen) is the start of the news tab.
 */
internal class NavigationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.initialIntentPending = false
        if (destination.id != R.id.bootstrap) {
            (controller.graph.findNode(R.id.bottom_nav_news) as? NavGraph)?.setStartDestination(R.id.homeFragment)
        }
    }
}
