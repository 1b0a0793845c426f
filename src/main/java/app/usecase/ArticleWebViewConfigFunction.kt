/*
 * Builds the address, request headers and share link a web view needs to show one article. Both
 * addresses are https URLs that end in the article id. The article address is built on a base host
 * from the API configuration, and the share address on one from the application details.
 */
package app.usecase

import android.net.Uri
import app.action.ArticleWebViewAction
import app.model.ApiConfiguration
import app.model.ReaderContent.Article
import app.model.Session
import utils.bearerHeader

class ArticleWebViewConfigFunction constructor(
    private val owner: UserSessionUseCase,
    private val params: ArticleWebViewAction.Action.ArticleWebView
) {
    suspend operator fun invoke(
        settings: Session,
        consentString: String?,
        cookies: Pair<String, String>?,
        isConsented: Boolean,
        settings2: ApiConfiguration,
    ): Article {
        // Path parts are appended already encoded, so articleId goes in unchanged. Only
        // articleType, when present, is encoded as a query parameter.
        val url = Uri.Builder().scheme("https")
            .encodedAuthority(settings2.articleRenderBaseUrl)
            .appendEncodedPath("api")
            .appendEncodedPath("v1")
            .appendEncodedPath("Render/Article")
            .appendEncodedPath(params.articleId)
            .apply {
                params.articleType?.let { appendQueryParameter("articleType", it) }
            }
            .build().toString().let { owner.urlUtils.appendFragment(it, consentString) }

        // toMap keeps the last pair for a repeated name, so the cookie pair would replace an
        // earlier header with the same name.
        val http = buildList {
            add(settings.bearerHeader())
            add(owner.applicationDetails.consentHeader(isConsented))
            cookies?.let { add(it) }
        }

        val shareUrl = Uri.Builder().scheme("https")
            .encodedAuthority(owner.applicationDetails.articleBaseShareUrl)
            .appendEncodedPath(params.articleId)
            .build().toString()

        return Article(url = url, headers = http.toMap(), shareUrl = shareUrl)
    }

}
