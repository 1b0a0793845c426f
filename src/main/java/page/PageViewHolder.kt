/*
 * Binds a reader page to its zoomable page view and turns the view's state changes into two
 * callbacks: the zoom as a percentage of the fitted scale, and which half of a spread is centred
 * along with the new centre. setPage hands the view the article listener, the side to open at and
 * whether frame outlines show, and sets the page last so its image loads with those in place.
 */
package page

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.webview.LifecycleViewHolder
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.PageReaderView
import nl.selsaren.newspaperreader.ui.reader.ReaderViewModel

/**
 * A page in the reader's pager. It reports the half of a spread in view and the zoom level.
 */
class PageViewHolder(
    view: View,
    private val onArticleClickListener: PageReaderView.OnArticleClickListener,
    private val readerViewModel: ReaderViewModel,
    private val onPageHalfChanged: (PageSide?, PointF?) -> Unit,
    private val onScaleChanged: (Int) -> Unit,
) : LifecycleViewHolder(view) {

    val pageReaderView: PageReaderView = view.requireViewById(R.id.page_reader_view)

    var page: ReaderPage? = null
        private set

    init {
        pageReaderView.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) {
                val minScale = pageReaderView.minScale
                // Percent of the fitted scale: minimum 0.5 and new 1.0 give 200; nothing is sent
                // while minScale is still 0, which avoids dividing by it.
                if (minScale > 0f) onScaleChanged((newScale / minScale * 100).toInt())
            }

            override fun onCenterChanged(newCenter: PointF, origin: Int) {
                val readerPage = page ?: return
                // A single page always reports SINGLE; on a spread the centre's x against half the
                // source width picks the side, e.g. width 2000 and x 999 gives LEFT, 1000 gives
                // RIGHT.
                val side = when {
                    !readerPage.isSpread -> PageSide.SINGLE
                    newCenter.x < pageReaderView.sWidth / 2f -> PageSide.LEFT
                    else -> PageSide.RIGHT
                }
                onPageHalfChanged(side, newCenter)
            }
        })
    }

    fun setPage(item: ReaderPage, fullscreen: Boolean, debugEnabled: Boolean) {
        page = item
        // The cover view finds the page on screen by this tag.
        itemView.tag = item
        pageReaderView.onArticleClickListener = onArticleClickListener
        // Only spreads take the view model's remembered side; single pages get null, so onReady
        // leaves their position alone.
        pageReaderView.initialSide = readerViewModel.pageSide.value?.takeIf { item.isSpread }
        pageReaderView.framesContourVisible = debugEnabled
        pageReaderView.page = item
    }

    fun updateFramesContour(debugEnabled: Boolean) {
        pageReaderView.framesContourVisible = debugEnabled
    }

    companion object {
        fun inflate(
            parent: ViewGroup,
            onArticleClickListener: PageReaderView.OnArticleClickListener,
            readerViewModel: ReaderViewModel,
            onPageHalfChanged: (PageSide?, PointF?) -> Unit,
            onScaleChanged: (Int) -> Unit,
        ) = PageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.reader_page, parent, false),
            onArticleClickListener,
            readerViewModel,
            onPageHalfChanged,
            onScaleChanged,
        )
    }
}
