package app.authentication

import app.action.SetSeenPreferenceAction
import nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel

suspend fun authenticationScreenSeen(model: AuthenticationViewModel) {
    model.userRepository
        .handle(SetSeenPreferenceAction.Action.SetPreference())
}
