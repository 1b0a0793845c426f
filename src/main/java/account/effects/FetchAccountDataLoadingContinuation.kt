/*
 * Copies each notification channel value from the repository into notificationsChangedMutable
 * while the flow keeps emitting.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AccountViewModel.fetchAccountDataLoadingContinuation() {
    notificationsRepository.getNotificationChannel()
        .collectLatest {
            notificationsChangedMutable.value = it
        }
}
