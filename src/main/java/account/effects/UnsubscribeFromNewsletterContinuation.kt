package account.effects

import account.state.AccountStateType
import app.action.SubscriptionHandler
import app.state.AlertDialogState
import app.usecase.UpdateNewsletterSubscription

internal suspend fun AccountViewModel.unsubscribeFromNewsletterContinuation(newsletterId: Int) {
    val result = (setAutoDeletionUseCase as UpdateNewsletterSubscription).invoke(
        SubscriptionHandler.Action.Unsubscribe(newsletterId)
    )
    result
        .exceptionOrNull()
        ?.run {
            deleteAccountResultMutable.value = AlertDialogState(
                showAlertDialog = true,
                accountStateType = AccountStateType.Unsubscribe
            )
        }
}
