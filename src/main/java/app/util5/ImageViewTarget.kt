/*
 * Coil target that gives a loaded page to a PageReaderView as a preview bitmap paired with the
 * page file as a sized ImageSource. On success it reads the file's dimensions in the view's
 * lifecycle scope and then calls setImage with both; on error only the file source is set.
 */
package app.util5

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.imageSize
import com.davemorrissey.labs.subscaleview.ImageSource
import coil.target.ViewTarget
import java.io.File
import kotlinx.coroutines.launch
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.ui.reader.PageReaderView

class ImageViewTarget(page: ReaderPage, override val view: PageReaderView) : ViewTarget<PageReaderView> {
    private val imageSource = ImageSource.uri(Uri.fromFile(page.file))
    /**
     * Construction throws IllegalStateException when the page has no file.
     */
    private val file: File = checkNotNull(page.file)
    private val fallbackSize: Point = page.size

    fun a(): View {
        return view
    }

    override fun onSuccess(result: Drawable) {
        // Without a lifecycle owner, such as on a detached view, the success result is dropped and
        // no image is set.
        val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
        lifecycleOwner.lifecycleScope.launch {
            val measuredSize = imageSize(file)
            val preview = result.toBitmap()
            // Fall back to the page's own size when the file's size can't be read.
            val size = measuredSize.takeIf { it.x > 0 && it.y > 0 } ?: fallbackSize
            // A measured size of 0 by 0 falls back to page.size. Supplying dimensions lets the
            // preview stand in while the full image loads.
            val fullImage = imageSource.dimensions(size.x, size.y)
            val previewImage = ImageSource.cachedBitmap(preview)
            view.setImage(fullImage, previewImage)
        }
    }

    override fun onError(drawable: Drawable?) {
        view.setImage(imageSource)
    }

    /**
     * The placeholder is ignored, so the view keeps its current content until a result arrives.
     */
    override fun onStart(placeholder: Drawable?) = Unit
}
