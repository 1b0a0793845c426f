package app.di

import nl.selsaren.bravazo.MainActivity
import nl.selsaren.bravazo.R

/** Opens the full player when the mini player asks for it, and closes it when the player is dismissed. */
internal class ToolbarVisibilityToggle(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(requested: Boolean) {
        val navController = activity.getNavController()
        if (requested) {
            if (navController.currentDestination?.id != R.id.playerFragment) navController.navigate(R.id.playerFragment)
        } else {
            navController.popBackStack(R.id.playerFragment, true)
        }
    }
}
