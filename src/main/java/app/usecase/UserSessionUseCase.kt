package app.usecase

import I7.g
import app.action.ArticleWebViewAction
import app.model.ApplicationDetails
import app.repository.AppConfigFlow
import app.repository.AppConfigurationRepositoryImpl
import app.repository.UserRepository
import consent.ConsentRepository
import deeplink.UrlUtils
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.Instant

internal class UserSessionUseCase(
    private val applicationDetails: ApplicationDetails,
    private val urlUtils: UrlUtils,
    private val userRepository: UserRepository,
    private val appConfigurationRepository: AppConfigurationRepositoryImpl,
    consentRepository: ConsentRepository,
) : ArticleWebViewAction {

    private val consentState = consentRepository.consentState

    private val localeFlow = ConsentStringFlow(consentState).g()
    private val initialsFlow = CookiePermissionFlow(consentState).g()
    private val onboardingCompletedFlow = ConsentGivenFlow(consentState).g()

    override suspend fun invoke(action: ArticleWebViewAction.Action) = when (action) {
        is ArticleWebViewAction.Action.ArticleWebView -> combine(
            userRepository.userState(),
            localeFlow,
            initialsFlow,
            onboardingCompletedFlow,
            AppConfigFlow(appConfigurationRepository.dataSource.observe())
        ) { userState, locale, initials, onboardingCompleted, appConfig ->
            ArticleWebViewConfig(
                loginUrl = appConfig.loginUrl ?: "https://${applicationDetails.deeplinkHost}/${urlUtils.login()}",
                markTeaserUrl = "https://${applicationDetails.deeplinkHost}/",
                restorePurchaseUrl = appConfig.restorePurchaseUrl ?: urlUtils.restorePurchaseAbsoluteUrl(),
                cookieOptions = DefaultConfig.getCookieOptions(
                    tvPurCleanupSuccess = null,
                    subscribeInstant = appConfig.legalSubscriptionUpdateInstant,
                    userId = (userState as? BasicUserState)?.userInfo?.userId,
                    consentString = locale,
                    accessToken = (userState as? BasicUserState)?.userAuth?.accessToken,
                    onboardingCompleted = onboardingCompleted,
                    userInitialsCookieValues = initials
                ),
                termsAcceptUrl = appConfig.termsAcceptUrl ?: urlUtils.absoluteTermsAcceptUrl(),
                isRefreshable = action.isRefreshable,
            )
        }

        is ArticleWebViewAction.Action.ValvaRo -> combine(
            userRepository.userState(),
            localeFlow,
            initialsFlow,
            onboardingCompletedFlow,
        ) { userState, locale, initials, onboardingCompleted ->
            ValvaRoConfig(
                loginUrl = action.url,
                markTeaserUrl = "https://${applicationDetails.deeplinkHost}/",
                restorePurchaseUrl = urlUtils.restorePurchaseRelativeUrl(),
                cookieOptions = DefaultConfig.getCookieOptions(
                    tvPurCleanupSuccess = null,
                    subscribeInstant = Instant.DISTANT_FUTURE,
                    userId = (userState as? BasicUserState)?.userInfo?.userId,
                    consentString = locale,
                    accessToken = (userState as? BasicUserState)?.userAuth?.accessToken,
                    onboardingCompleted = onboardingCompleted,
                    userInitialsCookieValues = initials
                ),
                termsAcceptUrl = urlUtils.absoluteTermsAcceptUrl(),
                redirectCallback = action.redirectCallback,
                fallbackHandler = action.fallbackHandler,
            )
        }
    }
}
