package account.effects

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AccountViewModel.fetchAccountDataLoadingContinuation() {
    notificationsRepository.observeNotificationsEnabled()
        .collectLatest {
            notificationsChangedMutable.value = it
        }
}
