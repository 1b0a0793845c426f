/*
 * Turns article metadata into a URL and headers for loading the article in a web view. The prefix
 * of the HTML path picks the article type. The web view action is then asked once, and its first
 * emitted result is narrowed to an article config whose url and headers become the content. Any
 * exception along the way becomes a failed Result that is logged at debug level.
 */
package app.repository

import app.action.ArticleWebViewAction
import app.model.ArticleType
import app.model.ReaderContent as WebViewConfig
import app.reader.model.ArticleContent
import app.reader.model.ArticleDetailMetadata
import app.reader.provider.ArticleDetailSource
import timber.log.Timber
import kotlinx.coroutines.flow.first

/**
 * These are path prefixes that mark an HTML file as an internet or paper article. They are matched
 * case-sensitively, and only at the start of the path.
 */
private const val INTERNET_ARTICLE_HTML_URL = "/Web-"
private const val PAPER_ARTICLE_HTML_URL = "/Paper-"

class ArticleDetailProviderImpl(
    private val articleWebViewAction: ArticleWebViewAction
) : ArticleDetailSource {

    override suspend fun getArticleDetail(metadata: ArticleDetailMetadata): Result<ArticleContent> {

        val articleId = metadata.articleId
        val articleContentResult = runCatching {
            // A null path or an unknown prefix yields null, which requireNotNull below turns into
            // an exception caught by runCatching. For example, "/Paper-12.html" maps to
            // PaperArticle, while "/web-12.html" maps to null.
            val articleType = when {
                metadata.htmlFileRelativePath == null -> null
                metadata.htmlFileRelativePath.startsWith(INTERNET_ARTICLE_HTML_URL) -> ArticleType.InternetArticle
                metadata.htmlFileRelativePath.startsWith(PAPER_ARTICLE_HTML_URL) -> ArticleType.PaperArticle
                else -> null
            }

            // first() takes only the first emission, and throws NoSuchElementException if the flow
            // completes empty.
            val articleWebViewResult = articleWebViewAction.handle(
                ArticleWebViewAction.Action.ArticleWebView(
                    articleId = articleId,
                    articleType = requireNotNull(articleType?.value)
                )
            ).first()

            // Any result other than an Article throws ClassCastException here, which also ends as
            // a failed Result.
            val article = articleWebViewResult as WebViewConfig.Article

            ArticleContent.HtmlUrl(url = article.url, headers = article.headers)
        }
        articleContentResult.onFailure { cause ->
            Timber.d(
                cause,
                "An error occurred while getting details for article $articleId"
            )
        }
        return articleContentResult
    }
}
