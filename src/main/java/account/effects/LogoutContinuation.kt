package account.effects

import account.forgotpassword.messages.FormErrorText
import app.event.RouteEvent
import app.usecase.LogOut

internal suspend fun AccountViewModel.logoutContinuation() {
    val result = (userSettingsUseCase as LogOut).logOut()
    result
        .exceptionOrNull()
        ?.run {
            regionResultMutable.value = RouteEvent(FormErrorText.GenericErrorMessage)
        }
}
