/*
 * Sealed family of authentication failures, so a when over AuthExceptions can list every case:
 * missing tokens and refused calls.
 */
package nl.selsaren.bravazo.domain.exceptions

sealed class AuthExceptions(message: String) : Exception(message) {
    class MissingAccessToken(message: String) : AuthExceptions(message)
    class MissingRefreshToken(message: String) : AuthExceptions(message)
    class AuthenticateNotAuthorized(message: String) : AuthExceptions(message)
    class RefreshNotAuthorized(message: String) : AuthExceptions(message)
}
