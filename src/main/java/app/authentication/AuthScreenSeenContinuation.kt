package app.authentication

import app.action.SetSeenPreferenceAction
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel

// Stored outside the view model's lifetime: the caller has just popped the authentication screen, whose view model is
// cleared (and its scope cancelled) before the preference store gets to write.
suspend fun authenticationScreenSeen(model: AuthenticationViewModel) = withContext(NonCancellable) {
    model.userRepository
        .handle(SetSeenPreferenceAction.Action.SetPreference())
}
