/*
 * Shows one newspaper page as a zoomable image and maps touches on it to the article frames the
 * page lists. Setting page loads the page's file or recycles the image when there is none; once
 * the image reports ready, the view centres on initialSide. Tapping and drawing both rebuild frame
 * outlines from fractional page points into view coordinates through buildRegionPath, so they
 * follow the current zoom and pan. A confirmed single tap reports onFrameTapped and a long press
 * onFrameHighlighted, each with the first frame whose region contains the touch.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.data.dto.PageFrame
import nl.selsaren.newspaperreader.data.dto.PageFrameRegion

/**
 * One newspaper page: the page image, zoomable, with the article frames on it tappable (and
 * outlined while the frames contour is switched on).
 */
class PageReaderView(
    context: Context,
    attrs: AttributeSet? = null,
) : SubsamplingScaleImageView(context, attrs) {

    interface OnArticleClickListener {
        fun onFrameHighlighted(page: ReaderPage, frame: PageFrame)
        fun onFrameTapped(page: ReaderPage, frame: PageFrame)
    }

    var onArticleClickListener: OnArticleClickListener? = null

    /** The half of a spread to show once the image is ready. */
    var initialSide: PageSide? = null

    /**
     * Setting it redraws at once, since onDraw reads it to decide whether outlines are painted.
     */
    var framesContourVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var page: ReaderPage? = null
        set(value) {
            field = value
            val file = value?.file
            // A page without a file clears the image, so the previous page's picture is not left
            // on screen.
            if (file != null) setImage(ImageSource.uri(file.absolutePath)) else recycle()
        }

    private val accessHelper = PageReaderAccessHelper(this)

    private val contourPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.RED
    }

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // onSingleTapConfirmed fires only once the double-tap window has passed, so a double tap,
        // which the image view uses for zooming, does not also open an article.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val readerPage = page ?: return false
            val frame = findFrame(readerPage, e.x.toInt(), e.y.toInt()) ?: return false
            onArticleClickListener?.onFrameTapped(readerPage, frame)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val readerPage = page ?: return
            val frame = findFrame(readerPage, e.x.toInt(), e.y.toInt()) ?: return
            onArticleClickListener?.onFrameHighlighted(readerPage, frame)
        }
    })

    init {
        ViewCompat.setAccessibilityDelegate(this, accessHelper)
        setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                initialSide?.let(::centerOnSide)
            }
        })
    }

    /** Shows the given half of a spread at the current scale. */
    fun centerOnSide(side: PageSide) {
        // Before the image is ready its source size and scale are not known, so the call does
        // nothing; onReady repeats it with initialSide.
        if (!isReady) return
        val x = when (side) {
            // Example: for a spread 2000 pixels wide, LEFT centres at x 500, RIGHT at 1500 and
            // SINGLE at 1000, always at mid-height and the current scale.
            PageSide.LEFT -> sWidth / 4f
            PageSide.RIGHT -> sWidth * 3 / 4f
            PageSide.SINGLE -> sWidth / 2f
        }
        setScaleAndCenter(scale, PointF(x, sHeight / 2f))
    }

    /** The outline of a frame region in view coordinates; the region's points are fractions of the page. */
    fun buildRegionPath(page: ReaderPage, region: PageFrameRegion): Path {
        val path = Path()
        // Each fraction is scaled to source pixels and mapped through the current zoom and pan;
        // point 0 opens the path and later points extend it.
        region.parsePoints(false).forEachIndexed { index, (x, y) ->
            val point = sourceToViewCoord(x * sWidth, y * sHeight) ?: return@forEachIndexed
            if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
        }
        path.close()
        return path
    }

    private fun findFrame(readerPage: ReaderPage, x: Int, y: Int): PageFrame? {
        if (!isReady) return null
        // Returns the first frame in the page's list with any region containing the point, so
        // where frames overlap the earlier one wins.
        return readerPage.page.frames.firstOrNull { frame ->
            frame.frameRegions.any { region -> buildRegionPath(readerPage, region).toRegion().contains(x, y) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tapped = tapDetector.onTouchEvent(event)
        // The gesture detector sees every event, but the image view still gets each one for
        // panning and zooming; the event counts as handled if either used it.
        return super.onTouchEvent(event) || tapped
    }

    /**
     * Hover events are offered to the accessibility helper first; only those it does not consume
     * fall through to normal handling.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean =
        accessHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val readerPage = page ?: return
        // Outlines need the mapping from source to view coordinates, which exists only once the
        // image is ready.
        if (!framesContourVisible || !isReady) return
        readerPage.page.frames.forEach { frame ->
            frame.frameRegions.forEach { region -> canvas.drawPath(buildRegionPath(readerPage, region), contourPaint) }
        }
    }
}

/** The area inside a closed path. */
internal fun Path.toRegion(): Region {
    // computeBounds with exact true gives tight bounds; the clip is widened by one pixel right and
    // bottom because toInt truncates, e.g. bounds 10.6 to 20.4 give a clip from 10 to 21.
    val bounds = RectF()
    computeBounds(bounds, true)
    return Region().apply {
        setPath(this@toRegion, Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt() + 1, bounds.bottom.toInt() + 1))
    }
}
