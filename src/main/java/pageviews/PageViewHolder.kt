package pageviews

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.PageFocusReference

/**
 * A page in the reader's overview grid: its thumbnail, tappable.
 */
abstract class PageViewHolder(
    view: View,
    protected val onPageTapped: PageFocusReference,
) : RecyclerView.ViewHolder(view) {

    var page: ReaderPage? = null

    val imageView: ImageView? = view.findViewById(R.id.page_thumbnail)

    open fun bind(data: ReaderPage) {
        val file = data.file
        if (file != null) imageView?.load(file) else imageView?.setImageDrawable(null)
    }

    fun recycle() {
        imageView?.dispose()
        imageView?.setImageDrawable(null)
    }

    protected fun tapped(side: PageSide) {
        val data = page ?: return
        val position = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        onPageTapped(position, data, side)
    }
}

/** A single page, opening at the page itself. */
class PageViewHolderHeader(view: View, onPageTapped: PageFocusReference) : PageViewHolder(view, onPageTapped) {
    init {
        itemView.setOnClickListener { tapped(PageSide.SINGLE) }
    }
}

/** The placeholder in front of the first page; tapping it opens the first page. */
class PageViewHolderTapable(view: View, onPageTapped: PageFocusReference) : PageViewHolder(view, onPageTapped) {
    init {
        itemView.setOnClickListener { tapped(PageSide.LEFT) }
    }
}

/** A two-page spread, opening at the half that was tapped. */
@SuppressLint("ClickableViewAccessibility")
class PageViewHolderThumbnail(view: View, onPageTapped: PageFocusReference) : PageViewHolder(view, onPageTapped) {
    private var lastTouchX = 0f

    init {
        itemView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) lastTouchX = event.x
            false
        }
        itemView.setOnClickListener {
            tapped(if (lastTouchX < itemView.width / 2f) PageSide.LEFT else PageSide.RIGHT)
        }
    }
}
