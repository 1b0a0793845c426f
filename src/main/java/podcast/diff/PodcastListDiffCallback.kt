/*
 * Compares podcast list rows for DiffUtil by id and by full equality. It builds payloads so
 * episode lists or single episode items can update in place without a full rebind.
 */
package podcast.diff

import androidx.recyclerview.widget.DiffUtil

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

import podcast.model.Podcast
import podcast.model.PodcastPayload

internal object PodcastListDiffCallback : DiffUtil.ItemCallback<Podcast>() {

    override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: Podcast, newItem: Podcast): Any? {
        // Both items must be the same subtype. A mix of Episodes and Item, or any other subtype,
        // yields null.
        return if (oldItem is Podcast.Episodes && newItem is Podcast.Episodes
            && oldItem.episodes != newItem.episodes
        ) {
            PodcastPayload.Episodes(newItem.episodes)
        } else if (oldItem is Podcast.Item && newItem is Podcast.Item
            && oldItem.data != newItem.data
        ) {
            // Data that is not a PodcastEpisode becomes a null episode in the payload.
            PodcastPayload.Episode(newItem.data as? PodcastEpisode)
        } else null
    }
}
