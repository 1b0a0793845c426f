/*
 * Compares teasers for DiffUtil: identity is articleId plus articleType, and contents need full
 * equality. When podcast teasers differ in playback progress or state, it returns a
 * MediaStateChanged payload carrying the new state, progress percentage and time left, so the
 * bound view can update only its playback display.
 */
package app.ui.listing

import androidx.recyclerview.widget.DiffUtil
import teaser.PlaybackEvent
import teaser.PodcastTeaser
import teaser.Teaser

object PodcastEpisodeDiffCallback : DiffUtil.ItemCallback<Teaser>() {
    /**
     * The slash-joined key means teasers with the same id but different types count as different
     * items.
     */
    override fun areItemsTheSame(oldItem: Teaser, newItem: Teaser): Boolean =
        "${oldItem.articleId}/${oldItem.articleType}" == "${newItem.articleId}/${newItem.articleType}"
    override fun areContentsTheSame(oldItem: Teaser, newItem: Teaser) = oldItem == newItem

    override fun getChangePayload(oldItem: Teaser, newItem: Teaser): Any? {
        val oldEpisode = (oldItem as? PodcastTeaser)?.podcastEpisode
        val newEpisode = (newItem as? PodcastTeaser)?.podcastEpisode
        // Non-podcast teasers, or changes outside progress and state, return null, which makes
        // DiffUtil rebind the whole item.
        return if (oldEpisode != null && newEpisode != null &&
            (oldEpisode.playbackProgressMillis != newEpisode.playbackProgressMillis ||
                oldEpisode.playbackState != newEpisode.playbackState)) {
            PlaybackEvent.MediaStateChanged(
                newEpisode.playbackState,
                newEpisode.playbackProgressPercentage,
                newEpisode.timeLeftMillis)
        }
        else {
            null
        }
    }
}
