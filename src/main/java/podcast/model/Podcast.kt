package podcast.model

import app.grid.PlaybackState
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

/** One row of a podcast screen, made from one component of the page. */
sealed class Podcast {
    abstract val id: String

    /** The details of a podcast ([app.grid.Podcast]) or of one episode ([PodcastEpisode]). */
    data class Item(override val id: String, val data: Any?) : Podcast()

    /** A row of podcasts (channels). */
    data class Podcasts(override val id: String, val podcasts: List<app.grid.Podcast>) : Podcast()

    /** A list of episodes. */
    data class Episodes(override val id: String, val episodes: List<PodcastEpisode>?) : Podcast() {
        companion object {
            fun withEpisodes(podcastList: Episodes, episodes: List<PodcastEpisode>): Episodes =
                podcastList.copy(episodes = episodes)
        }
    }

    /** A component that podcast screens don't show. */
    data class Unsupported(override val id: String) : Podcast()
}

/** What changed in a row: its episodes or its episode. */
sealed class PodcastPayload {
    data class Episodes(val episodes: List<PodcastEpisode>?) : PodcastPayload()

    data class Episode(val episode: PodcastEpisode?) : PodcastPayload()
}

/** The playback part of an episode row that changed. */
data class PlaybackProgress(
    val playbackState: PlaybackState,
    val playbackProgress: Int,
    val timeLeft: Long,
)
