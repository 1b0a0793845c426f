package app.util

import android.graphics.BitmapFactory
import android.graphics.Point
import java.io.File

/** The pixel size of an image file, read from its header only; (-1, -1) when the file can't be decoded. */
fun imageSize(file: File): Point {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, options)
    return Point(options.outWidth, options.outHeight)
}
