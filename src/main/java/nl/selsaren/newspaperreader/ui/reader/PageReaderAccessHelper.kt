package nl.selsaren.newspaperreader.ui.reader

import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import com.google.android.gms.internal.measurement.W1_2
import f0.a_2
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.data.dto.PageFrameRegion
import Y.u_2

class PageReaderAccessHelper(
    private val host: PageReaderView,
) : a_2(host) {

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

    override fun n(x: Float, y: Float): Int {
        val ix = x.toInt()
        val iy = y.toInt()
        val page = host.page

        // Of all regions under the point, the one with the shortest outline wins.
        val region = if (page == null || !host.isReady) {
            null
        } else {
            page.page.frames
                .flatMap { it.frameRegions }
                .filter { W1_2.i(host.buildRegionPath(page, it)).contains(ix, iy) }
                .minByOrNull { PathMeasure(host.buildRegionPath(page, it), true).length }
        }

        return region?.let { it.contour.hashCode() } ?: -1
    }

    override fun o(list: ArrayList<Int>) {
        if (host.page == null || !host.isReady) return
        pageRegions.forEach { region ->
            list.add(region.contour.hashCode())
        }
    }

    override fun s(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
    ): Boolean {
        val page = host.page ?: return false
        val frame = page.page.frames.firstOrNull { frame ->
            frame.frameRegions.any { it.contour.hashCode() == virtualViewId }
        } ?: return false

        val receiver = host.onArticleClickListener ?: return false
        receiver.onFrameTapped(page, frame)
        return true
    }

    override fun u(virtualViewId: Int, node: u_2) {
        node.j(PageReaderView::class.qualifiedName)

        val page = host.page
        val frame = page?.page?.frames
            ?.firstOrNull { frame ->
                frame.frameRegions.any { it.contour.hashCode() == virtualViewId }
            }
        val title = frame?.articleTitle
        node.a.contentDescription =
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
                val bounds = RectF()
                if (host.buildRegionPath(readerPage, region).isRect(bounds)) {
                    bounds.round(hitBounds)
                }
            }
        }
        node.i(hitBounds)
        node.b(u_2.a_2.e)
    }
}
