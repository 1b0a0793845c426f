/*
 * Shows a paged list of newspaper items in three layouts: a date header, a hero teaser and a
 * preview card that can also show selection. The item subtype picks a view type, which is a layout
 * resource id; onCreateViewHolder maps that id to a holder and onBindViewHolder casts the item
 * back to the same subtype. Download progress and selection changes can arrive as payloads, which
 * update only that part of a bound holder.
 */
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
import itembinding.EpisodeCardBinding
import uibinding.ItemEpisodeBinding
import uibinding.ItemTeaserBinding
import java.util.Date
import kotlinx.coroutines.Dispatchers

// The download states come with a new PagingData at every progress step. Its diff runs on the main thread, so no
// newer one can cancel it halfway: a cancelled diff leaves the list changed but not announced to the RecyclerView.
class NewspaperAdapter(
    val onNewspaperClick: (Newspaper) -> Unit,
    val formatDate: (DateFormatStyle, Date) -> String
    ) : PagingDataAdapter<ElraTecItem, RecyclerView.ViewHolder>(IssueDiffCallback, workerDispatcher = Dispatchers.Main) {

    /**
     * Adapter-wide flag read on each full bind of a preview card; assigning it rebinds nothing, so
     * visible cards change only through a SelectionMode payload or a later bind.
     */
    var selection: NewspaperUiEvent.SelectionMode = NewspaperUiEvent.SelectionMode(false)

    /**
     * A null item or any other subtype gets INVALID_TYPE, which onCreateViewHolder rejects with an
     * exception.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ElraTecItem.Header -> R.layout.item_date_section
            is ElraTecItem.Hero -> R.layout.item_episode
            is ElraTecItem.Preview -> R.layout.item_recent_episode_card
            else -> RecyclerView.INVALID_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val current = getItem(position) ?: return
        // The holder was created from this position's view type, so each cast below matches the
        // holder's branch.
        when (holder) {
            is DateFormattingViewHolder -> {
                val headerItem = current as ElraTecItem.Header
                holder.setHeaderText(headerItem.date)

            }
            is ImageTeaserViewHolder -> {
                val heroItem = current as ElraTecItem.Hero
                val newspaper = heroItem.newspaper
                holder.bindItemTeaser(newspaper, newspaper.publicationDate) {
                    onNewspaperClick(newspaper)
                }
                holder.bindDownloadState(heroItem.downloadState)
            }
            is SelectableTeaserViewHolder -> {
                val previewItem = current as ElraTecItem.Preview
                // Preview cards take both their own selected flag and the adapter-wide selection
                // mode.
                val isSelectionEnabled = selection.isAllowed
                holder.setPlaying(previewItem.isSelected)
                val newspaper = previewItem.newspaper
                holder.bindItemTeaser(newspaper, newspaper.publicationDate) {
                    onNewspaperClick(newspaper)
                }
                holder.bindDownloadState(previewItem.downloadState)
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
        // An empty payload list means a full rebind was requested.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // For example, a payload list holding one Download event only rebinds the download state;
        // a payload of unknown type falls back to a full bind.
        for (payload in payloads) {
            when (payload) {
                is NewspaperUiEvent.Download -> {
                    val viewHolder = (holder as? DownloadStateViewHolder<*>) ?: return
                    viewHolder.bindDownloadState(payload.state)
                }
                is NewspaperUiEvent.Selection -> {
                    val previewHolder = (holder as? SelectableTeaserViewHolder) ?: return
                    previewHolder.setPlaying(payload.isSelected)
                }
                is NewspaperUiEvent.SelectionMode -> {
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
        // Each view type must be one of the three layout ids returned by getItemViewType; every
        // holder gets formatDate for its dates.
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
