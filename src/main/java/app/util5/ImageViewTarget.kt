package app.util5

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.ImageSizeReader
import com.davemorrissey.labs.subscaleview.ImageSource
import O1.c_2
import java.io.File
import kotlinx.coroutines.launch
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.ui.reader.PageReaderView

class ImageViewTarget(page: ReaderPage, private val view: PageReaderView) : c_2 {
    private val imageSource = ImageSource.uri(Uri.fromFile(page.file))
    private val file: File = checkNotNull(page.file)
    private val fallbackSize: Point = page.size

    override fun a(): View {
        return view
    }

    override fun d(result: Drawable) {
        val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
        lifecycleOwner.lifecycleScope.launch {
            val measuredSize = ImageSizeReader.readSize(file)
            val preview = result.toBitmap()
            // Fall back to the page's own size when the file's size can't be read.
            val size = measuredSize.takeIf { it.x > 0 && it.y > 0 } ?: fallbackSize
            val fullImage = imageSource.dimensions(size.x, size.y)
            val previewImage = ImageSource.cachedBitmap(preview)
            view.setImage(fullImage, previewImage)
        }
    }

    override fun e(drawable: Drawable?) {
        view.setImage(imageSource)
    }

    override fun f(placeholder: Drawable?) = Unit
}
