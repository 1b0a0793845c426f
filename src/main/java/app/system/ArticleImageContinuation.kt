package app.system

import android.net.Uri
import app.reader.model.ArticleDetailImage
import com.google.android.gms.internal.ads.hb_2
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
            hb_2.h(
                repository.logger, "image file not found at path: $imageFilePath for issue: $issueId", null

            )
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
                hb_2.h(
                    repository.logger, "caption file not found at path: $captionFilePath for issue: $issueId", null

                )
                null
            } else {

                    Uri.fromFile(captionFile)
            }
            fileResult
        }
    return ArticleDetailImage(
        imageUri = imageResult,
        captionUri = captionPath
    )
}
