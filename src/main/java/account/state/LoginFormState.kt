/*
 * Holds the email and password of a login form, each starting as an empty string.
 */
package account.state

data class LoginFormState(
    val email: String = "",
    val password: String = ""
)
