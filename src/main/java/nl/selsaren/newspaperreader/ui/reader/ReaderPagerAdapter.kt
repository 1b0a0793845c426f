/*
 * Supplies the reader's pager with pages, choosing between a page holder and an interstitial
 * holder by the kind of each ReaderPage item. getItemViewType marks interstitial pages as type 2
 * and every other item as type 1, and onCreateViewHolder inflates the matching holder with the
 * constructor's callbacks. The fullscreen and debugEnabled flags are read at bind time, and a bind
 * carrying a PageChangePayload pushes the current flag into an existing holder without a full
 * rebind.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.graphics.PointF
import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import interstitial.InterstitialViewHolder
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import page.PageViewHolder
import page.updateFullscreen
import app.webpage.WebPage
import app.webview.LifecycleRecyclerAdapter
import app.webview.LifecycleViewHolder
import app.webview.SimpleWebView

class ReaderPagerAdapter(
    private val onArticleClickListener: PageReaderView.OnArticleClickListener,
    private val readerViewModel: ReaderViewModel,
    private val onPageHalfChanged: (PageSide?, PointF?) -> Unit,
    private val provideSingleWebView: (WebPage) -> SimpleWebView?,
    private val onScaleChanged: (Int) -> Unit,
) : LifecycleRecyclerAdapter<ReaderPage, LifecycleViewHolder>(
    diffCallback,
) {
    /**
     * Setting this alone does not change holders already on screen; they pick it up on their next
     * bind or a Fullscreen payload.
     */
    var fullscreen: Boolean = false
    var debugEnabled: Boolean = false

    /**
     * A null item has no view type, so it throws instead of defaulting to a page.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ReaderPage.InterstitialPage -> 2
        null -> throw IllegalStateException("Unknown item type for ReaderPagerAdapter")
        else -> 1
    }

    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        val simpleViewHolder = holder
        val item = getItem(position)

        when (simpleViewHolder) {
            is PageViewHolder -> simpleViewHolder.setPage(item!!, fullscreen, debugEnabled)
            is InterstitialViewHolder -> simpleViewHolder.setItem((item as ReaderPage.InterstitialPage).webData, fullscreen)
        }
    }

    override fun onBindViewHolder(
        holder: LifecycleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val simpleViewHolder = holder
        // Only the first payload is checked; an empty list or any other object goes straight to
        // the full bind below.
        val payloadType = payloads.firstOrNull() as? PageChangePayload
        payloadType?.let {
            when (payloadType) {
                is PageChangePayload.Fullscreen -> {
                    // The update runs on any holder type, and the early return skips the full
                    // bind.
                    simpleViewHolder.updateFullscreen(fullscreen)
                    return
                }

                is PageChangePayload.FramesContour -> {
                    (simpleViewHolder as? PageViewHolder)?.apply {
                        updateFramesContour(debugEnabled)
                    }
                    // Other holders fall through to a full rebind
                    if (simpleViewHolder is PageViewHolder) {
                        return
                    }
                }
            }
        }


        // Reached for empty or unrecognised payloads, and for FramesContour on holders that are
        // not PageViewHolder.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LifecycleViewHolder = when (viewType) {
        // These numbers must stay in step with getItemViewType.
        1 -> PageViewHolder.inflate(
            parent, onArticleClickListener, readerViewModel, onPageHalfChanged, onScaleChanged
        )

        2 -> InterstitialViewHolder.inflate(
            parent, provideSingleWebView
        )

        else -> throw IllegalStateException("Unknown view type for ReaderPagerAdapter")
    }

    sealed class PageChangePayload {
        data object Fullscreen : PageChangePayload()
        data object FramesContour : PageChangePayload()
    }

    private companion object {
        private val diffCallback = ItemDiffCallback()
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<ReaderPage>() {
        override fun areItemsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean =
            oldItem.page == newItem.page

        /**
         * Contents count as unchanged whenever the page ids match, so no other field triggers a
         * rebind through the diff.
         */
        override fun areContentsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean =
            oldItem.page.id == newItem.page.id
    }

}
