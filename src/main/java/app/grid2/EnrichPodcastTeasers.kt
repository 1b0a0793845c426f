/*
 * Refreshes the episode data inside podcast teaser sliders. In a PodcastTeaserSliderA cell, each
 * teaser's episode gets either the player's live state and position or its stored progress.
 * Components of any other cell type, and any call missing one of the three playback inputs, pass
 * through unchanged.
 */
package app.grid2

import android.support.v4.media.MediaMetadataCompat
import app.grid.GridComponent
import app.grid.PlaybackState
import app.model.CellType as GridComponentCellType
import app.model.MediaProgress
import teaser.PodcastTeaser
import nl.selsaren.bravazo.grid.ui.GridViewModel

class EnrichPodcastTeasers(
    private val playbackState: PlaybackState?,
    private val playbackPosition: Long?,
    private val progressByEpisode: Map<Int, MediaProgress>?,
    private val viewModel: GridViewModel
) {
    suspend operator fun invoke(component: GridComponent): GridComponent {
        return when {
            component.cellType == GridComponentCellType.PodcastTeaserSliderA && playbackState != null && playbackPosition != null && progressByEpisode != null -> {
                component.copy(
                    teasers = component.teasers.map { teaser ->
                        val podcastTeaser = (teaser as PodcastTeaser)
                        val episode = podcastTeaser.podcastEpisode
                        // Stored progress is looked up by episode id; a teaser with no episode, no
                        // id or no stored entry gets null here.
                        val progress = episode?.id?.let { progressByEpisode[it] }

                        // This is null when the player has no current item, so in that case no
                        // teaser counts as playing.
                        val currentItemId = this.viewModel.playerController.player.currentItem
                            ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                        // Only the episode loaded in the player gets the live state; others get their stored progress
                        val isCurrentlyPlaying = episode?.id.toString() == currentItemId
                        PodcastTeaser.withPodcastEpisode(
                            podcastTeaser,
                            if (isCurrentlyPlaying) {
                                episode?.copy(playbackState = playbackState, playbackProgressMillis = playbackPosition)
                            } else {
                                // An episode with no stored progress starts at 0 ms; when the
                                // episode itself is null, both branches pass null to
                                // withPodcastEpisode.
                                episode?.copy(playbackProgressMillis = progress?.timeElapsedMillis ?: 0L)
                            }
                        )
                    }
                )
            }
            else -> component
        }
    }
}
