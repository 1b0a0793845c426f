package nl.selsaren.bravazo.grid.ui

import teaser.PodcastTeaserHolder
import toast.Toaster

class GridPlayEpisodeHandler(private val receiver: Any?) : Function1<PodcastTeaserHolder, Unit> {
    override fun invoke(teaser: PodcastTeaserHolder) {
        val fragment = this.receiver as GridFragment
        val episode = teaser.podcastEpisode
        if (episode?.audioUrl != null) {
            fragment.playerViewModel.playEpisode(episode)
        } else {
            Toaster.show(fragment.requireContext(), fragment.getString(R.string.error_podcast_episode_not_found))
        }
    }
}
