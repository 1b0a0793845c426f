/*
 * Resolves one article's content. It first asks the repository's article detail provider. When
 * that gives no value, it builds the content from files under baseDir/issueId. The fallback
 * resolves the image files on the repository's IO dispatcher, then finds the main article file and
 * checks its MIME type. An image file becomes Image on its own; anything else becomes HtmlFile
 * carrying the images that were found.
 */
package app.system

import android.webkit.MimeTypeMap
import app.reader.model.ArticleContent
import app.reader.model.ArticleDetailImage
import app.reader.model.ArticleDetailMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import newspaper.page.ArticleTargetImage
import java.io.File

internal class ArticleDetailContinuation(
    private val articleId: String,
    private val htmlFileRelativePath: String,
    private val repository: NewspaperRepositoryImpl,
    private val images: List<ArticleTargetImage>,
    private val baseDir: File,
    private val issueId: String
) : suspend (CoroutineScope) -> ArticleContent? {
    // Falls back to the files of the downloaded issue when the provider has no content
    override suspend fun invoke(scope: CoroutineScope): ArticleContent? =
        repository.articleDetailProvider.getArticleDetail(ArticleDetailMetadata(articleId, htmlFileRelativePath)).getOrNull()
            ?: run {
                val imageList = mutableListOf<ArticleDetailImage>()
                // Images whose file is missing come back as null from getArticleImage and are left
                // out, so the list can be shorter than images.
                images.forEach { articleImage ->
                    val imageUri = withContext(repository.ioDispatcher) {
                        getArticleImage(
                            baseDir = baseDir,
                            issueId = issueId,
                            image = articleImage,
                            repository = repository
                        )
                    }
                    if (imageUri != null) {
                        imageList.add(imageUri)
                    }
                }


                // A missing main file makes invoke itself return null, even when images were
                // found.
                val articleMainFile =
                    withContext(repository.ioDispatcher) {
                        getArticleDetailMainFile(
                            baseDir,
                            issueId,
                            htmlFileRelativePath,
                            repository
                        )
                    }
                        ?: return null
                (MimeTypeMap.getFileExtensionFromUrl(articleMainFile.toString()).let {
                    // A path with no extension gives null and so HtmlFile. An unknown extension
                    // gives an empty MIME type, also HtmlFile. A "jpg" extension gives
                    // "image/jpeg", which contains "image", so the result is Image.
                    if (it.isEmpty()) {
                        null
                    } else {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()).orEmpty()
                    }
                }?.contains("image") == true).let { isImage ->
                    if (isImage) {
                        ArticleContent.Image(articleMainFile)
                    } else {
                        ArticleContent.HtmlFile(articleMainFile, imageList)
                    }
                }
            }
}
