/*
 * Describes a podcast teaser and exposes playback details taken from its attached episode. The
 * playback properties are computed once, at construction, from podcastEpisode. A changed playback
 * state therefore means building a new teaser through withPodcastEpisode.
 */
package teaser

import app.grid.PlaybackState
import java.util.Date
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

data class PodcastTeaser(
    override val articleId: Int,
    override val articleType: String,
    override val teaserType: TeaserType,
    override val publicationDate: Date?,
    override val subtitle: String?,
    val title: String?,
    override val imageUrl: String?,
    val foregroundColor: String?,
    val backgroundColor: String?,
    val podcastEpisode: PodcastEpisode?
) : Teaser() {

    /**
     * With no episode attached, this falls back to NONE and the other three playback values are
     * null. Body properties are not part of data-class equality, but podcastEpisode is.
     */
    val playbackState = podcastEpisode?.playbackState ?: PlaybackState.NONE
    val playbackProgressMillis = podcastEpisode?.playbackProgressMillis
    val playbackProgressPercentage = podcastEpisode?.playbackProgressPercentage
    val timeLeftMillis = podcastEpisode?.timeLeftMillis

    companion object {
        /**
         * Copies every field of teaser except the episode, which is replaced, so the derived
         * playback properties are recomputed.
         */
        fun withPodcastEpisode(teaser: PodcastTeaser, podcastEpisode: PodcastEpisode?): PodcastTeaser {
            return PodcastTeaser(
                teaser.articleId,
                teaser.articleType,
                teaser.teaserType,
                teaser.publicationDate,
                teaser.subtitle,
                teaser.title,
                teaser.imageUrl,
                teaser.foregroundColor,
                teaser.backgroundColor,
                podcastEpisode
            )
        }
    }
}
