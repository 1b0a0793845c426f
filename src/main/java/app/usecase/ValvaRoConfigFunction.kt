/*
 * Prepares a full-screen page from the URL carried in the action, adding the consent string to
 * that URL and building the same headers as the article web view.
 */
package app.usecase

import app.action.ArticleWebViewAction
import app.model.ReaderContent.FullScreen as FullScreenArticle
import app.model.Session
import utils.bearerHeader

class ValvaRoConfigFunction(
    private val owner: UserSessionUseCase,
    private val params: ArticleWebViewAction.Action.ValvaRo
) {

    suspend operator fun invoke(
        settings: Session,
        consentString: String?,
        cookies: Pair<String, String>?,
        isConsented: Boolean
    ): FullScreenArticle {
        val url = owner.urlUtils.appendFragment(params.url, consentString)

        // Headers are bearer, then consent, then the cookie pair only when one is given. toMap
        // lets a later pair replace an earlier one with the same name.
        val http = buildList {
            add(settings.bearerHeader())
            add(owner.applicationDetails.consentHeader(isConsented))
            cookies?.let { add(it) }
        }
        return FullScreenArticle(
            url = url,
            headers = http.toMap()
        )
    }

}
