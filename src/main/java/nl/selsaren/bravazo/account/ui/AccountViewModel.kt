package nl.selsaren.bravazo.account.ui

import accountstate.AccountDeletionState
import account.state.AccountSectionUiState
import accounttasks.AccountObserverBlock
import accounttasks.AccountSetupBlock
import accounttasks.AccountSyncBlock
import accounttasks.AuthenticationStatusBlock
import accounttasks.RegionPreferenceBlock
import accounttasks.SubscriptionStatusBlock
import accounttasks.UserSettingsBlock
import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import account.forgotpassword.messages.FormErrorText
import event.RouteEvent
import interactor.AppPreferenceUseCaseImpl
import interactor.GetAuthStatusUseCaseImpl
import interactor.GetNewslettersUseCaseImpl
import interactor.GetNewspaperImpl
import interactor.LogOutImpl
import interactor.LogoutUseCaseImpl
import interactor.NewspaperUseCaseStubImpl
import interactor.UpdateNewsletterSubscriptionImpl
import interactor.UpdateProfileImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapper.ErrorWithEventHandler
import app.model.ApplicationDetails
import app.model.Newsletter
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import app.notification.NotificationController
import permission.PermissionsHandler
import app.state.AlertDialogState
import app.state.ResultState
import app.analytics.ConsentType
import app.usecase.AppPreferenceUseCase
import app.usecase.GetAuthStatusUseCase
import app.usecase.GetNewslettersUseCase
import app.usecase.GetNewspaper
import app.action.LoadStateAction
import app.usecase.LogOut
import usecase.LogoutUseCase
import app.usecase.NewspaperUseCaseStub
import app.action.StatusHandler
import app.usecase.UpdateNewsletterSubscription
import usecase.UpdateProfile

class AccountViewModel(
    accountRepository: NewspaperUseCaseStubImpl,
    logoutUseCase: LogoutUseCaseImpl,
    deleteAccountUseCase: GetNewspaperImpl,
    updateProfileUseCase: UpdateProfileImpl,
    internal val getAuthenticationStatusUseCase: StatusHandler,
    userSettingsUseCase: LogOutImpl,
    newslettersUseCase: GetNewslettersUseCaseImpl,
    getAutoDeletionUseCase: GetAuthStatusUseCaseImpl,
    setAutoDeletionUseCase: UpdateNewsletterSubscriptionImpl,
    subscriptionUseCase: AppPreferenceUseCaseImpl,
    internal val getRegionPreference: LoadStateAction,
    internal val analytics: AnalyticsLogger,
    internal val newsletterRepository: ApplicationDetails,
    internal val bravazoNotificationManager: NotificationController,
    internal val permissionsHandler: PermissionsHandler,
) : ViewModel() {
    internal var subscriptionJob: Job? = null
    private var notificationJob: Job? = null
    internal val accountRepository: NewspaperUseCaseStub = accountRepository
    internal val logoutUseCase: LogoutUseCase = logoutUseCase
    internal val deleteAccountUseCase: GetNewspaper = deleteAccountUseCase
    internal val updateProfileUseCase: UpdateProfile = updateProfileUseCase
    internal val userSettingsUseCase: LogOut = userSettingsUseCase
    internal val newslettersUseCase: GetNewslettersUseCase = newslettersUseCase
    internal val getAutoDeletionUseCase: GetAuthStatusUseCase = getAutoDeletionUseCase
    internal val setAutoDeletionUseCase: UpdateNewsletterSubscription = setAutoDeletionUseCase
    internal val subscriptionUseCase: AppPreferenceUseCase = subscriptionUseCase
    val authenticationStatus = liveData(block = AuthenticationStatusBlock(this))
    val userSettings = liveData(block = UserSettingsBlock(this))
    internal val _notificationsEnabled = MutableLiveData(false)
    val notificationsEnabled: LiveData<Boolean> = _notificationsEnabled
    val autoDeletionStrategies: Array<AutoDeletionStrategy> =
        AutoDeletionStrategy.values()
    internal val _regionResult = MutableLiveData<RouteEvent<FormErrorText>>()
    val regionResult: LiveData<RouteEvent<FormErrorText>> = _regionResult
    internal val _newslettersState = MutableLiveData<ResultState<List<Newsletter>>>()
    val newslettersState: LiveData<ResultState<List<Newsletter>>> = _newslettersState
    internal val autoDeletionState =
        MutableStateFlow<AutoDeletionStrategy?>(null)
    internal val _accountData = MutableLiveData<AccountSectionUiState>()
    val accountData: LiveData<AccountSectionUiState> = _accountData
    val subscriptionStatus = liveData(block = SubscriptionStatusBlock(this))
    val regionPreferenceFlow = liveData(block = RegionPreferenceBlock(this))

    init {
        viewModelScope.launch(block = AccountSetupBlock(this))
    }

    internal val _deleteAccountResult = MutableLiveData<AlertDialogState<AccountDeletionState>>()
    val deleteAccountResult: LiveData<AlertDialogState<AccountDeletionState>> =
        _deleteAccountResult

    internal val _logoutResult = MutableLiveData<AlertDialogState<Unit>>()
    val logoutResult: LiveData<AlertDialogState<Unit>> = _logoutResult

    internal val _settingsSaveResult = MutableLiveData<ResultState<Unit>>()
    val settingsSaveResult: LiveData<ResultState<Unit>> = _settingsSaveResult

    internal val _notificationsChanged = MutableLiveData<Boolean>()
    val notificationsChanged: LiveData<Boolean> = _notificationsChanged

    internal val _updateProfileResult = MutableLiveData<AlertDialogState<Unit>>()
    val updateProfileResult: LiveData<AlertDialogState<Unit>> = _updateProfileResult

    internal val _exportResult = MutableLiveData<RouteEvent<Unit>>()
    val exportResult: LiveData<RouteEvent<Unit>> = _exportResult

    init {
        viewModelScope.launch(block = AccountObserverBlock(this))
        viewModelScope.launch(block = AccountSyncBlock(this))
    }

    fun enableNotifications(enabled: Boolean) {
        _notificationsChanged.value = enabled
        notificationJob?.cancel()
        notificationJob =
            viewModelScope.launch { bravazoNotificationManager.refreshNotifications(enabled) }
    }

    fun fetchNewsletters() {
        viewModelScope.launch {
            val result = newslettersUseCase()
            result.onSuccess { newsletters: List<Newsletter> ->
                if (newsletters.isEmpty()) {
                    _newslettersState.value =
                        ResultState.Failure(FormErrorText.GenericErrorMessage)
                } else {
                    _newslettersState.value = ResultState.Success(newsletters)
                }
            }
            result.onFailure {
                _newslettersState.value = ErrorWithEventHandler.map(it)
            }
        }
    }

    fun logScreenViewEvent(user: ConsentType) {
        viewModelScope.launch {
            analytics.logUserEvent(user)
        }
    }
}
