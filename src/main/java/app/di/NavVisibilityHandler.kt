package app.di

import androidx.core.view.isVisible
import nl.selsaren.bravazo.MainActivity
import app.state.ConsentState

/**
 * Updates visibility of the bottom navigation view based on [ConsentState].
 */
internal class NavVisibilityHandler(private val activity: MainActivity) : (ConsentState) -> Unit {

    override fun invoke(state: ConsentState) {

        activity.binding.navView.isVisible = state == ConsentState.Default

    }
}
