/*
 * Navigation direction to the podcast screen; each read of arguments builds a new Bundle holding
 * podcastId.
 */
package app.podcast

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.selsaren.bravazo.podcast.R

data class ToPodcastFragment(
    val podcastId: Int,
) : NavDirections {
    override val actionId get() = R.id.toPodcastFragment
    override val arguments get() = Bundle().apply {
        putInt("podcastId", podcastId)
    }
}
