/*
 * Takes a gradient drawable and sets it as the background of the fragment's header view.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import android.graphics.drawable.GradientDrawable

class PodcastFragmentBackgroundUpdate(
    private val fragment: PodcastFragment,
) : Function1<GradientDrawable, Unit> {
    override fun invoke(background: GradientDrawable) {
        fragment.binding.header.background = background
    }
}
