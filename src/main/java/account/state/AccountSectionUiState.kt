/*
 * Pairs a nullable user with the section metadata so both travel as one state value.
 */
package account.state

import app.model.User

data class AccountSectionUiState(
    val user: User?,
    val toolbarMetadata: AccountSectionMetadata
)
