package account.effects

import account.state.AccountStateType
import app.action.SubscriptionHandler
import app.state.AlertDialogState
import app.usecase.UpdateNewsletterSubscription

internal suspend fun AccountViewModel.subscribeToNewsletterContinuation(newsletterId: Int) {
    val result = (setAutoDeletionUseCase as UpdateNewsletterSubscription).invoke(
        SubscriptionHandler.Action.Subscribe(newsletterId)
    )
    result
        .exceptionOrNull()
        ?.run {
            deleteAccountResultMutable.value = AlertDialogState(
                showAlertDialog = true,
                accountStateType = AccountStateType.Subscribe
            )
        }
}
