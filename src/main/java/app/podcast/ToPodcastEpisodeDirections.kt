/*
 * Navigation action that carries an episode id, put in a bundle, to the podcast episode screen.
 */
package app.podcast

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToPodcastEpisodeDirections(val episodeId: Int) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("episodeId", episodeId)
        return result
    }

    override fun getActionId(): Int {
        // Fixed action id through which navigation resolves this action.
        return 2131362762
    }

    override fun toString(): String {
        return "ToPodcastEpisodeFragment(episodeId=$episodeId)"
    }
}
