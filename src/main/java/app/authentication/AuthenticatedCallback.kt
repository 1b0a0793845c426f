/*
 * Adapts the fragment into a boolean callback that navigates onward only when authentication
 * succeeded; false does nothing.
 */
package app.authentication

import nl.selsaren.bravazo.account.ui.authentication.AuthenticationFragment

class AuthenticatedCallback(
    val fragment: AuthenticationFragment
): (Boolean) -> Unit {
    override fun invoke(isAuthenticated: Boolean) {
        if (isAuthenticated) {
            fragment.navigateOnSuccess()
        }
    }
}
