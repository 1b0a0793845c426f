/*
 * Plays a podcast teaser's episode through the player view model when the episode has an audio
 * URL, and otherwise shows a not-found toast.
 */
package nl.selsaren.bravazo.grid.ui

import teaser.PodcastTeaser
import app.ui.Toaster
import nl.selsaren.bravazo.grid.R

class GridPlayEpisodeHandler(private val receiver: Any?) : Function1<PodcastTeaser, Unit> {
    override fun invoke(teaser: PodcastTeaser) {
        val fragment = this.receiver as GridFragment
        val episode = teaser.podcastEpisode
        // A null episode also takes the toast branch.
        if (episode?.audioUrl != null) {
            fragment.playerViewModel.playEpisode(episode)
        } else {
            Toaster.showToast(fragment.requireContext(), fragment.getString(R.string.error_podcast_episode_not_found))
        }
    }
}
