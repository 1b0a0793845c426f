/*
 * Tells RecyclerView's DiffUtil how to compare podcast episodes. Items match by id and contents by
 * full equality. A playback-only payload allows partial rebinds.
 */
package podcast.diff

import androidx.recyclerview.widget.DiffUtil

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

import podcast.model.PlaybackProgress

internal object PodcastEpisodeDiffCallback : DiffUtil.ItemCallback<PodcastEpisode>() {

    override fun areContentsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: PodcastEpisode, newItem: PodcastEpisode): Any? {
        // A payload appears when progress millis or state differ, such as progress moving from
        // 1000 to 2000 ms. It carries the new state, percentage and time left. Other changes
        // return null, so the row is fully rebound.
        return if (oldItem.playbackProgressMillis != newItem.playbackProgressMillis
            || oldItem.playbackState != newItem.playbackState) {
            PlaybackProgress(
                playbackState = newItem.playbackState,
                playbackProgress = newItem.playbackProgressPercentage,
                timeLeft = newItem.timeLeftMillis
            )
        } else null
    }
}
