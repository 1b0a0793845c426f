/*
 * Builds the entry for one article image from files under baseDir/issueId. The image file is
 * required and the caption file is optional.
 */
package app.system

import android.net.Uri
import app.reader.model.ArticleDetailImage
import android.util.Log
import newspaper.page.ArticleTargetImage
import java.io.File

internal suspend fun getArticleImage(
    baseDir: File,
    issueId: String,
    image: ArticleTargetImage,
    repository: NewspaperRepositoryImpl
): ArticleDetailImage? {

    val imageFilePath = "$issueId/${image.imageRelativePath}"
    val imageFile = File(baseDir, imageFilePath)
    val imageResult = run {
        return@run if (!imageFile.exists()) {
            repository.logger.log(
                Log.ERROR, "image file not found at path: $imageFilePath for issue: $issueId", null

            )
            // This return leaves getArticleImage itself, not just run, so a missing image file
            // gives null and the caption is never checked.
            return null
        } else {
            Uri.fromFile(imageFile)
        }
    }
    val captionPath =
        image.captionRelativePath?.takeIf { it.isNotEmpty() }?.let {
            val captionFilePath = "$issueId/$it"
            val captionFile = File(baseDir, captionFilePath)
            val fileResult = if (!captionFile.exists()) {
                repository.logger.log(
                    Log.ERROR, "caption file not found at path: $captionFilePath for issue: $issueId", null

                )
                null
            } else {

                    Uri.fromFile(captionFile)
            }
            fileResult
        }
    return ArticleDetailImage(
        imageUri = imageResult,
        captionFileUri = captionPath
    )
}
