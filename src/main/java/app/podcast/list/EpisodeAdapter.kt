/*
 * Shows a list of podcast episodes in a RecyclerView, with each row a PlaybackProgressViewHolder
 * built from EpisodeItemBinding. A full bind hands the holder the episode and all four callbacks.
 * A bind whose payload is a PlaybackProgress updates only the playback state, progress and time
 * left.
 */
package app.podcast.list

import dateformat.DateFormatStyle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import podcast.diff.PodcastEpisodeDiffCallback
import podcast.viewholder.PlaybackProgressViewHolder
import podcast.databinding.EpisodeItemBinding
import podcast.model.PlaybackProgress
import java.util.Date

class EpisodeAdapter(
    val onPodcastEpisodeClick: (PodcastEpisode) -> Unit,
    val onPlayOrPausePodcastEpisode: (PodcastEpisode) -> Unit,
    val onPodcastIndexClick: (Int) -> Unit,
    val formatDateAs: (DateFormatStyle, Date) -> String,
) : ListAdapter<PodcastEpisode, RecyclerView.ViewHolder>(PodcastEpisodeDiffCallback) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PlaybackProgressViewHolder).bind(
            getItem(position)!!,
            onPodcastEpisodeClick,
            onPodcastIndexClick,
            onPlayOrPausePodcastEpisode,
            formatDateAs,
        )
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is examined, so any later payloads batched for this row are
        // ignored. An empty list or a payload of another type gives null.
        val payload = payloads.firstOrNull() as? PlaybackProgress
        if (payload != null) {
            (viewHolder as PlaybackProgressViewHolder)
                .updatePlayback(payload.playbackState, payload.playbackProgress, payload.timeLeft)
        } else {
            // Without a playback payload, the row is fully rebound.
            onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * viewType is ignored because every row uses this one holder type, which is why both bind
     * methods cast without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EpisodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaybackProgressViewHolder(binding)
    }
}
