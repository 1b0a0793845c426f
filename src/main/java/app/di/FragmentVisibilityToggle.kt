package app.di

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import nl.selsaren.bravazo.MainActivity
import nl.selsaren.bravazo.R

/** Shows or hides the mini player (the fragment container above the bottom navigation). */
internal class FragmentVisibilityToggle(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        activity.binding.root.findViewById<FragmentContainerView>(R.id.fragment_container)?.isVisible = show
    }
}
