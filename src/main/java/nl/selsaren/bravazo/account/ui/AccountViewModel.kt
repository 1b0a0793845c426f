/*
 * Backs the account screen by exposing LiveData for login state, settings, newsletters,
 * auto-deletion and dialog results, and by passing user actions to injected use cases and to
 * continuation functions from the effects package. Most work runs in viewModelScope, so it is
 * cancelled when the view model is cleared. The first init builds section metadata once and
 * republishes AccountSectionUiState for every userState value, and a later init starts two more
 * loaders. Subscription changes are chained through subscriptionJob, while notification refreshes
 * replace each other through notificationJob.
 */
package nl.selsaren.bravazo.account.ui

import account.effects.fetchAccountDataContinuation
import account.effects.fetchAccountDataLoadingContinuation
import account.effects.logoutContinuation
import account.effects.meteringWarningContinuation
import account.effects.selectedPublicationContinuation
import account.effects.selectedRegionContinuation
import account.effects.subscribeToNewsletterContinuation
import account.effects.unsubscribeFromNewsletterContinuation
import account.state.AccountSectionMetadata
import account.state.AccountSectionUiState
import account.state.ErrorType
import account.state.LoggedOutScreenType
import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import account.forgotpassword.messages.FormErrorText
import app.util5.Event as RouteEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import grid.components.ErrorMapper
import app.model.ApplicationDetails
import app.model.Newsletter
import app.model.Session
import app.model.User
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import app.notification.NotificationController
import permission.PermissionsHandler
import app.state.AlertDialogState
import app.state.ResultState
import app.analytics.ConsentType
import app.action.AutoDeletionHandler
import app.action.SetEnabledPreferenceAction
import app.action.SetStrategyAction
import app.usecase.AppPreferenceUseCase
import app.usecase.GetAuthStatusUseCase
import app.usecase.GetNewslettersUseCase
import app.usecase.GetNewspaper
import app.action.LoadStateAction
import app.usecase.LogOut
import app.usecase.NewspaperUseCaseStub
import app.action.StatusHandler
import app.usecase.UpdateNewsletterSubscription

/**
 * Parameters marked internal val are stored directly; the rest are copied into internal properties
 * of the same name in the body, so every dependency is reachable from code in the same module.
 */
class AccountViewModel(
    accountRepository: NewspaperUseCaseStub,
    logoutUseCase: SetEnabledPreferenceAction,
    deleteAccountUseCase: GetNewspaper,
    updateProfileUseCase: SetStrategyAction,
    internal val authenticationStatusUseCase: StatusHandler,
    userSettingsUseCase: LogOut,
    newslettersUseCase: GetNewslettersUseCase,
    getAutoDeletionUseCase: GetAuthStatusUseCase,
    setAutoDeletionUseCase: UpdateNewsletterSubscription,
    subscriptionUseCase: AppPreferenceUseCase,
    internal val regionPreferenceUseCase: LoadStateAction,
    internal val analytics: AnalyticsLogger,
    internal val newsletterRepository: ApplicationDetails,
    internal val notificationsRepository: NotificationController,
    permissionsHandler: PermissionsHandler,
) : ViewModel() {
    /**
     * Tail of the chain built by updateNewsletterSubscription; null until the first call.
     */
    internal var subscriptionJob: Job? = null
    private var notificationJob: Job? = null
    /**
     * The right-hand side names the constructor parameter, which shadows the property inside
     * initializers.
     */
    internal val accountRepository: NewspaperUseCaseStub = accountRepository
    internal val logoutUseCase: SetEnabledPreferenceAction = logoutUseCase
    internal val deleteAccountUseCase: GetNewspaper = deleteAccountUseCase
    internal val updateProfileUseCase: SetStrategyAction = updateProfileUseCase
    internal val userSettingsUseCase: LogOut = userSettingsUseCase
    internal val newslettersUseCase: GetNewslettersUseCase = newslettersUseCase
    internal val getAutoDeletionUseCase: GetAuthStatusUseCase = getAutoDeletionUseCase
    internal val setAutoDeletionUseCase: UpdateNewsletterSubscription = setAutoDeletionUseCase
    internal val subscriptionUseCase: AppPreferenceUseCase = subscriptionUseCase
    @JvmField
    val notificationPermission: PermissionsHandler = permissionsHandler
    @JvmField
    val notificationSettings: PermissionsHandler = permissionsHandler
    /**
     * Emits true only while the status flow yields a Session.UserSession and false for any other
     * session; the builder starts collecting on first observation.
     */
    val authenticationStatus = liveData {
        emitSource(authenticationStatusUseCase.handle(StatusHandler.Action.GetStatus).map { it is Session.UserSession }.asLiveData())
    }
    val userSettings = liveData { meteringWarningContinuation(this@AccountViewModel) }
    internal val _notificationsEnabled = MutableLiveData(false)
    val notificationsEnabled: LiveData<Boolean> = _notificationsEnabled
    /**
     * Holds every AutoDeletionStrategy entry in declaration order, as a fresh array for each view
     * model.
     */
    val autoDeletionStrategies: Array<AutoDeletionStrategy> =
        AutoDeletionStrategy.values()
    val autoDeletionStrategy = liveData {
        emitSource(deleteAccountUseCase.handle(AutoDeletionHandler.Action.AutoDeletion()).asLiveData())
    }
    internal val regionResultMutable = MutableLiveData<RouteEvent<FormErrorText>>()
    val regionResult: LiveData<RouteEvent<FormErrorText>> = regionResultMutable
    internal val _newslettersState = MutableLiveData<ResultState<List<Newsletter>>>()
    val newslettersState: LiveData<ResultState<List<Newsletter>>> = _newslettersState
    /**
     * Starts as null; the first init collects it, so each assignment rebuilds accountData.
     */
    internal val userState =
        MutableStateFlow<User?>(null)
    internal val _accountData = MutableLiveData<AccountSectionUiState>()
    val accountData: LiveData<AccountSectionUiState> = _accountData
    val subscriptionStatus = liveData { selectedPublicationContinuation(this@AccountViewModel) }
    val regionPreferenceFlow = liveData { selectedRegionContinuation(this@AccountViewModel) }

    init {
        // collect on a StateFlow never returns, so this coroutine lives until viewModelScope is
        // cancelled, and metadata is computed only once, so later changes in ApplicationDetails
        // are not picked up.
        viewModelScope.launch {
            // The sections shown follow the app details; the user fills them in once known
            val metadata = newsletterRepository.run {
                AccountSectionMetadata(
                    screenType = LoggedOutScreenType.entries.firstOrNull { it.name == accountLoggedOutScreenType },
                    privacyUrl = privacyUrl.ifEmpty { null },
                    showPrivacyLabel = showPrivacyLinkOption,
                    privacy = showFullPrivacySection,
                    showNormalizeLabels = showAuthSettings,
                    showNewsletters = showNewslettersSettings,
                    showPublications = showNewspapersSettings,
                    showPublicationSetting = showPublicationSelectorSetting,
                    showRegion = showRegionSelectorSetting,
                    showSubscriptionSection = showSubscriptionSettings,
                )
            }
            // The initial null is delivered at once, so accountData holds a state with a null user
            // before any user is known.
            userState.collect { user -> _accountData.value = AccountSectionUiState(user, metadata) }
        }
    }

    internal val deleteAccountResultMutable = MutableLiveData<AlertDialogState<ErrorType?>>()
    val deleteAccountResult: LiveData<AlertDialogState<ErrorType?>> =
        deleteAccountResultMutable

    @JvmField
    val deleteConfirmationDialog = MutableLiveData<AlertDialogState<Unit?>>()
    /**
     * This is the same LiveData as deleteConfirmationDialog, so a state set there, such as the one
     * from showDeleteAccountAlertDialog, also reaches observers of logoutResult.
     */
    val logoutResult: LiveData<AlertDialogState<Unit?>> = deleteConfirmationDialog

    internal val settingsSaveResultMutable = MutableLiveData<ResultState<Unit>>()
    val settingsSaveResult: LiveData<ResultState<Unit>> = settingsSaveResultMutable

    internal val notificationsChangedMutable = MutableLiveData<Boolean>()
    val notificationsChanged: LiveData<Boolean> = notificationsChangedMutable

    @JvmField
    val notificationsDisabledDialog = MutableLiveData<AlertDialogState<Unit?>>()
    /**
     * This is the same object as notificationsDisabledDialog, exposed read-only.
     */
    val updateProfileResult: LiveData<AlertDialogState<Unit?>> = notificationsDisabledDialog

    @JvmField
    val requestPermissionEvent = MutableLiveData<RouteEvent<Unit>>()

    internal val _exportResult = MutableLiveData<RouteEvent<Unit>>()
    val exportResult: LiveData<RouteEvent<Unit>> = _exportResult

    /**
     * Declared after every property because initializers and init blocks run in textual order, and
     * viewModelScope's immediate main dispatcher can start these bodies before the constructor
     * returns.
     */
    init {
        viewModelScope.launch { fetchAccountDataContinuation() }
        viewModelScope.launch { fetchAccountDataLoadingContinuation() }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        // Setting LiveData.value requires the main thread; the choice is published before the
        // refresh starts.
        notificationsChangedMutable.value = enabled
        // Quick toggles, for example on then off, leave only the refresh for off running; the
        // cancelled job stops only at its next suspension point.
        notificationJob?.cancel()
        notificationJob =
            viewModelScope.launch { notificationsRepository.refreshNotifications(enabled) }
    }

    fun fetchNewsletters() {
        viewModelScope.launch {
            // Each call launches its own request, and when calls overlap, whichever finishes last
            // sets newslettersState.
            val result = newslettersUseCase.getSettings()
            result.onSuccess { newsletters: List<Newsletter> ->
                if (newsletters.isEmpty()) {
                    _newslettersState.value =
                        ResultState.Failure(FormErrorText.GenericErrorMessage)
                } else {
                    _newslettersState.value = ResultState.Success(newsletters)
                }
            }
            result.onFailure {
                _newslettersState.value = ErrorMapper.map(it)
            }
        }
    }

    /** Subscribes to or unsubscribes from a newsletter, one request at a time. */
    fun updateNewsletterSubscription(newsletter: Newsletter, subscribe: Boolean) {
        // The old job is captured before being replaced so the new one can wait on it; requests
        // then run in call order, so subscribe followed by unsubscribe for the same newsletter
        // never race.
        val previousJob = subscriptionJob
        subscriptionJob = viewModelScope.launch {
            // join returns whether the previous job completed, failed or was cancelled, so one
            // failed request does not block later ones.
            previousJob?.join()
            if (subscribe) subscribeToNewsletterContinuation(newsletter.id) else unsubscribeFromNewsletterContinuation(newsletter.id)
        }
    }

    fun logout() {
        viewModelScope.launch { logoutContinuation() }
    }

    fun showDeleteAccountAlertDialog() {
        deleteConfirmationDialog.value = AlertDialogState(null, true)
    }

    fun logScreenView(user: ConsentType) {
        viewModelScope.launch {
            analytics.logUserEvent(user)
        }
    }

    /**
     * Follows the same path as logScreenView, which passes the event to analytics.logUserEvent in
     * a viewModelScope coroutine.
     */
    fun logButtonEvent(type: ConsentType) = logScreenView(type)
}
