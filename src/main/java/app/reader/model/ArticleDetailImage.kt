/*
 * Pairs an article image with its caption file, which may be absent.
 */
package app.reader.model

import android.net.Uri

data class ArticleDetailImage(
    val imageUri: Uri,
    val captionFileUri: Uri?,
)
