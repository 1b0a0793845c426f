/*
 * Feeds a paged list of mixed podcast sections into a RecyclerView. getItemViewType maps each
 * Podcast variant to a view type, and onCreateViewHolder turns that type into a matching holder
 * and hands it the callbacks it needs. Binding then goes through the shared PodcastViewHolder
 * type, so one bind path serves every section. Paging supplies the items and diffs them with
 * PodcastListDiffCallback, and clear restarts loading from the beginning.
 */
package app.podcast.list

import androidx.paging.PagingDataAdapter
import dateformat.DateFormatStyle
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import podcast.diff.PodcastListDiffCallback
import podcast.viewholder.EpisodeListViewHolder
import podcast.viewholder.PodcastDetailsViewHolder
import podcast.viewholder.PodcastEpisodeViewHolder
import podcast.viewholder.PodcastListViewHolder
import podcast.viewholder.PodcastViewHolder
import podcast.databinding.PodcastDetailsBinding
import podcast.databinding.PodcastEpisodeBinding
import podcast.model.Podcast
import podcast.model.PodcastPayload
import podcast.databinding.EpisodeListBinding
import podcast.databinding.PodcastListBinding
import java.util.Date

/**
 * The adapter never calls these callbacks itself. It only passes them into the holders created in
 * onCreateViewHolder.
 */
class SectionAdapter(
    val onPodcastEpisodeClick: (PodcastEpisode) -> Unit,
    val onPodcastClick: (Int) -> Unit,
    val onPlayOrPausePodcastEpisode: (PodcastEpisode) -> Unit,
    val applyGradient: (GradientDrawable) -> Unit,
    val formatDateAs: (DateFormatStyle, Date) -> String,
) : PagingDataAdapter<Podcast, RecyclerView.ViewHolder>(PodcastListDiffCallback) {

    // View types: 0 podcast details, 1 podcast episode, 2 and 3 nested lists, 4 has no view holder
    override fun getItemViewType(position: Int): Int =
        when (val podcast = getItem(position)) {
            is Podcast.Item -> when (podcast.data) {
                is app.grid.Podcast -> 0
                is PodcastEpisode -> 1
                else -> throw IllegalStateException("Invalid data type")
            }
            is Podcast.Podcasts -> 2
            is Podcast.Episodes -> 3
            is Podcast.Unsupported, null -> 4
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PodcastViewHolder
        // getItem returns null for a slot whose page is not loaded yet. Such a holder is left as
        // it is instead of being bound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only a first payload of type PodcastPayload.Episodes takes the partial path through
        // bindPayload. Any other payload, or none at all, leads to the full rebind below.
        val payload = payloads.firstOrNull() as? PodcastPayload.Episodes
        if (payload != null) {
            (viewHolder as PodcastViewHolder).bindPayload(payload)
        } else {
            onBindViewHolder(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 3 and 2 are the nested-list rows. Type 3, from Podcast.Episodes, gets
        // PodcastListViewHolder with every episode and podcast callback, while type 2, from
        // Podcast.Podcasts, gets EpisodeListViewHolder with only onPodcastClick. Type 4 and any
        // other value reach the else branch and throw.
        return when (viewType) {
            0 -> {
                val binding = PodcastDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The details and episode holders both get applyGradient, but only the episode
                // holder also gets the play/pause and date-formatting callbacks.
                PodcastDetailsViewHolder(binding, applyGradient)
            }
            1 -> {
                val binding = PodcastEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PodcastEpisodeViewHolder(binding, onPlayOrPausePodcastEpisode, applyGradient, formatDateAs)
            }
            3 -> {
                val binding = EpisodeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PodcastListViewHolder(binding, onPodcastEpisodeClick, onPlayOrPausePodcastEpisode, onPodcastClick, formatDateAs)
            }
            2 -> {
                val binding = PodcastListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EpisodeListViewHolder(binding, onPodcastClick)
            }
            else -> throw IllegalStateException("Invalid viewType $viewType")
        }
    }

    /** Loads the list again from the start. */
    fun clear() = refresh()
}
