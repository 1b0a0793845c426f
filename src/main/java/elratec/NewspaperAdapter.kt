package elratec

import dateformat.DateFormatStyle
import app.model.Newspaper
import app.model.ElraTecItem
import app.ui.viewholder.DateFormattingViewHolder
import app.ui.viewholder.DownloadStateViewHolder
import app.ui.viewholder.ImageTeaserViewHolder
import app.ui.viewholder.SelectableTeaserViewHolder
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cardbinding.EpisodeCardBinding
import binding.ItemEpisodeBinding
import binding.ItemTeaserBinding
import java.util.Date

class NewspaperAdapter(
    val onNewspaperClick: (Newspaper) -> Unit,
    val formatDate: (DateFormatStyle, Date) -> String
    ) : PagingDataAdapter<ElraTecItem, RecyclerView.ViewHolder>(IssueDiffCallback) {

    var selection: NewspaperUiEvent.SelectionModeChanged = NewspaperUiEvent.SelectionModeChanged(false)

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ElraTecItem.HeaderItem -> R.layout.item_date_section
            is ElraTecItem.HeroItem -> R.layout.item_episode
            is ElraTecItem.PreviewItem -> R.layout.item_recent_episode_card
            else -> RecyclerView.INVALID_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val current = getItem(position) ?: return
        when (holder) {
            is DateFormattingViewHolder -> {
                val headerItem = current as ElraTecItem.HeaderItem
                holder.setHeaderText(headerItem.date)

            }
            is ImageTeaserViewHolder -> {
                val heroItem = current as ElraTecItem.HeroItem
                val newspaper = heroItem.heroNewspaper
                holder.bindItemTeaser(newspaper, newspaper.publicationDate) {
                    onNewspaperClick(newspaper)
                }
                holder.setDownloadState(heroItem.heroDownloadState)
            }
            is SelectableTeaserViewHolder -> {
                val previewItem = current as ElraTecItem.PreviewItem
                val isSelectionEnabled = selection.isAllowed
                holder.playing = previewItem.previewSelected
                val newspaper = previewItem.previewNewspaper
                holder.bindItemTeaser(newspaper, newspaper.publicationDate) {
                    onNewspaperClick(newspaper)
                }
                holder.setDownloadState(previewItem.previewDownloadState)
                holder.setSelected(isSelectionEnabled)
            }
            else -> throw IllegalStateException("Unsupported viewHolder ${holder::class.java.simpleName}")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        for (payload in payloads) {
            when (payload) {
                is NewspaperUiEvent.DownloadStateChanged -> {
                    val viewHolder = (holder as? DownloadStateViewHolder) ?: return
                    viewHolder.setDownloadState(payload.state)
                }
                is NewspaperUiEvent.SelectionChanged -> {
                    val previewHolder = (holder as? SelectableTeaserViewHolder) ?: return
                    previewHolder.setPlaying(payload.isSelected)
                }
                is NewspaperUiEvent.SelectionModeChanged -> {
                    val previewHolder = (holder as? SelectableTeaserViewHolder) ?: return
                    previewHolder.setSelected(payload.isAllowed)
                }
                else -> {
                    onBindViewHolder(holder, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            R.layout.item_date_section -> {
                DateFormattingViewHolder(ItemTeaserBinding.inflate(layoutInflater, parent, false), formatDate)
            }
            R.layout.item_recent_episode_card -> {
                SelectableTeaserViewHolder(EpisodeCardBinding.inflate(layoutInflater, parent, false), formatDate)
            }
            R.layout.item_episode -> {
                ImageTeaserViewHolder(ItemEpisodeBinding.inflate(layoutInflater, parent, false), formatDate)
            }
            else -> throw IllegalStateException("Unsupported viewType $viewType")
        }
    }

}
