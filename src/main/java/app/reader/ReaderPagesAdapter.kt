/*
 * Lists reader pages in a diffing RecyclerView adapter with stable ids, mapping each page kind to
 * a view type and a view holder layout. Spreads and spread section pages get type 1, single and
 * non-spread section pages get type 0, and dummy pages get type 2; onCreateViewHolder builds the
 * matching holder, and each holder shares the same tap callback. Binding gives the holder its
 * page, an accessibility description and the data, and holders release their resources whenever
 * they are recycled or fail to recycle.
 */
package app.reader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.PageFocusReference
import pageviews.PageViewHolder
import pageviews.PageViewHolderHeader
import pageviews.PageViewHolderTapable
import pageviews.PageViewHolderThumbnail

class ReaderPagesAdapter(private val onPageTapped: PageFocusReference) :
        ListAdapter<ReaderPage, PageViewHolder>(diffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return when (val readerPage = getItem(position)) {
            is ReaderPage.DummyPage -> {
                // Adding the position lets dummy pages with the same page id get different ids;
                // for example, hash 100 at position 3 gives 103.
                readerPage.page.id.hashCode() + position.toLong()
            }
            else -> {
                readerPage.page.id.hashCode().toLong()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ReaderPage.ReaderSpreadPage -> 1
            is ReaderPage.ReaderSectionPage -> if (item.isSpread) 1 else 0
            is ReaderPage.ReaderSinglePage -> 0
            is ReaderPage.DummyPage -> 2
            else -> throw IllegalArgumentException("Unsupported data item :: $item")
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val data = getItem(position)

        holder.page = data
        holder.itemView.contentDescription = data.buildTitle(holder.itemView.context)
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                PageViewHolderThumbnail(inflater.inflate(R.layout.reader_page_item_tapable, parent, false), onPageTapped)
            }
            2 -> {
                PageViewHolderTapable(inflater.inflate(R.layout.reader_page_item, parent, false), onPageTapped)
            }
            0 -> {
                PageViewHolderHeader(inflater.inflate(R.layout.reader_page_item_header, parent, false), onPageTapped)
            }
            else -> {
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        }
    }

    override fun onFailedToRecycleView(holder: PageViewHolder): Boolean {
        holder.recycle()
        // Returning false tells RecyclerView not to recycle this holder, after its resources have
        // already been released.
        return false
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        holder.recycle()
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ReaderPage>() {
            // Items match by page id and count as unchanged only when the whole page is equal, so
            // DiffUtil rebinds on any change to the page.
            override fun areItemsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean {
                return oldItem.page.id == newItem.page.id
            }

            override fun areContentsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean {
                return oldItem.page == newItem.page
            }
        }
    }
}
