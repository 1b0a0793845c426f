/*
 * Sets a gradient drawable as the background of the episode fragment's background view.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import android.graphics.drawable.GradientDrawable

class EpisodeBackgroundSetter(
    private val fragment: PodcastEpisodeFragment
) :
    (GradientDrawable?) -> Unit {

    /**
     * A null drawable is passed straight to setBackground, which leaves the view with no
     * background.
     */
    override fun invoke(drawable: GradientDrawable?) {
        fragment.binding.backgroundView.setBackground(drawable)
    }

}
