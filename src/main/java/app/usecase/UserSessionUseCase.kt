/*
 * Produces reader content for article web views by combining the user state, three flows derived
 * from the consent state and, for one action kind, the stored app configuration. The consent state
 * is read once at construction and shared by all three derived flows. Each combined emission is
 * passed, together with this use case and the action, to a config function.
 */
package app.usecase

import app.action.ArticleWebViewAction
import app.model.ApplicationDetails
import app.repository.AppConfigFlow
import app.repository.AppConfigurationRepositoryImpl
import app.repository.UserRepository
import consent.ConsentRepository
import deeplink.UrlUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import app.model.ReaderContent

class UserSessionUseCase(
    internal val applicationDetails: ApplicationDetails,
    internal val urlUtils: UrlUtils,
    private val userRepository: UserRepository,
    private val appConfigurationRepository: AppConfigurationRepositoryImpl,
    consentRepository: ConsentRepository,
) : ArticleWebViewAction {

    private val consentState = consentRepository.consentState

    /**
     * distinctUntilChanged drops equal values in a row, so a consent update that leaves this value
     * the same does not rebuild the reader content.
     */
    private val localeFlow = ConsentStringFlow(consentState).distinctUntilChanged()
    private val initialsFlow = CookiePermissionFlow(consentState).distinctUntilChanged()
    private val onboardingCompletedFlow = ConsentGivenFlow(consentState).distinctUntilChanged()

    /**
     * combine waits until every source has emitted once. ArticleWebView also waits for the
     * settings flow, while ValvaRo combines only the user flow and the three consent-derived
     * flows.
     */
    override suspend fun invoke(action: ArticleWebViewAction.Action): Flow<ReaderContent> = when (action) {
        is ArticleWebViewAction.Action.ArticleWebView -> combine(
            userRepository.createUserFlow(),
            localeFlow,
            initialsFlow,
            onboardingCompletedFlow,
            AppConfigFlow(appConfigurationRepository.localDataSource.getSettings())
        ) { userState, locale, initials, onboardingCompleted, appConfig ->
            ArticleWebViewConfigFunction(this, action)(userState, locale, initials, onboardingCompleted, appConfig)
        }

        is ArticleWebViewAction.Action.ValvaRo -> combine(
            userRepository.createUserFlow(),
            localeFlow,
            initialsFlow,
            onboardingCompletedFlow,
        ) { userState, locale, initials, onboardingCompleted ->
            ValvaRoConfigFunction(this, action)(userState, locale, initials, onboardingCompleted)
        }
    }
}
