/*
 * Exposes each frame region of the host's current page to accessibility services as a virtual view
 * whose id is the hash code of the region's contour. Touch lookup, node population and click
 * handling all map an id back to a region or frame by comparing that hash, and all read host.page.
 * Performing an action on a node passes the matching frame to the host's article listener.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.data.dto.PageFrameRegion

class PageReaderAccessHelper(
    private val host: PageReaderView,
) : ExploreByTouchHelper(host) {

    /**
     * Built once, on first access; if host.page is null at that moment, this list stays empty for
     * the helper's lifetime.
     */
    private val pageRegions: List<PageFrameRegion> by lazy {
        val frames = host.page?.page?.frames ?: return@lazy emptyList()
        buildList {
            for (frame in frames) {
                for (region in frame.frameRegions) {
                    add(region)
                }
            }
        }
    }

    private val hitBounds: Rect = Rect()

    override fun getVirtualViewAt(x: Float, y: Float): Int {
        val ix = x.toInt()
        val iy = y.toInt()
        val page = host.page

        // Of all regions under the point, the one with the shortest outline wins.
        val region = if (page == null || !host.isReady) {
            null
        } else {
            // Example: a point inside two overlapping regions with outline lengths 400 and 1200
            // resolves to the 400 one, so a small region nested inside a larger one can still be
            // reached by touch.
            page.page.frames
                .flatMap { it.frameRegions }
                .filter { host.buildRegionPath(page, it).toRegion().contains(ix, iy) }
                .minByOrNull { PathMeasure(host.buildRegionPath(page, it), true).length }
        }

        return region?.let { it.contour.hashCode() } ?: INVALID_ID
    }

    override fun getVisibleVirtualViews(list: MutableList<Int>) {
        if (host.page == null || !host.isReady) return
        pageRegions.forEach { region ->
            list.add(region.contour.hashCode())
        }
    }

    override fun onPerformActionForVirtualView(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
    ): Boolean {
        val page = host.page ?: return false
        // The action code and arguments are not checked, so any action on a node whose id matches
        // a region reports a tap on that region's frame.
        val frame = page.page.frames.firstOrNull { frame ->
            frame.frameRegions.any { it.contour.hashCode() == virtualViewId }
        } ?: return false

        val receiver = host.onArticleClickListener ?: return false
        receiver.onFrameTapped(page, frame)
        return true
    }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
        node.className = PageReaderView::class.qualifiedName

        val page = host.page
        val frame = page?.page?.frames
            ?.firstOrNull { frame ->
                frame.frameRegions.any { it.contour.hashCode() == virtualViewId }
            }
        val title = frame?.articleTitle
        // A missing or empty title falls back to the generic article-link string, so the node
        // always gets a description.
        node.contentDescription =
            if (title == null || title.isEmpty()) {
                host.context.getString(R.string.article_link)
            }
            else {
                title
            }

        val readerPage = host.page
        if (readerPage != null) {
            val region = pageRegions.firstOrNull { it.contour.hashCode() == virtualViewId }
            if (region != null) {
                // The bounds are the box around the region's path, rounded to whole pixels into
                // the shared hitBounds rect.
                val bounds = RectF()
                host.buildRegionPath(readerPage, region).computeBounds(bounds, true)
                bounds.round(hitBounds)
            }
        }
        node.setBoundsInParent(hitBounds)
        node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
    }
}
