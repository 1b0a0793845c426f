/*
 * No-op callback for gradient drawables; the shared instance can be passed wherever a background
 * update should be discarded.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import android.graphics.drawable.GradientDrawable

class PodcastFragmentIgnoreDrawable : Function1<GradientDrawable, Unit> {
    override fun invoke(drawable: GradientDrawable) {
        // ignore this
    }

    companion object {
        val instance = PodcastFragmentIgnoreDrawable()
    }
}
