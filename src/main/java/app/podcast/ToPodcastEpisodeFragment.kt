/*
 * Navigation direction to the episode screen, carrying only the episode id.
 */
package app.podcast

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.selsaren.bravazo.podcast.R

data class ToPodcastEpisodeFragment(
    val episodeId: Int,
) : NavDirections {
    override val actionId get() = R.id.toPodcastEpisodeFragment
    override val arguments get() = Bundle().apply {
        // The destination must read the id under this exact key.
        putInt("episodeId", episodeId)
    }
}
