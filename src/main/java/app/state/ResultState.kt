/*
 * Sealed load outcome over T: Success carries data, Loading has a refresh flag defaulting to
 * false, and Failure defaults to the generic message.
 */
package app.state

import account.forgotpassword.messages.FormErrorText

sealed class ResultState<T> {
    data class Success<T>(val data: T) : ResultState<T>()
    data class Loading<T>(val isRefreshing: Boolean = false) : ResultState<T>()

    data class Failure<T>(
        val errorViewType: FormErrorText = FormErrorText.GenericErrorMessage
    ) : ResultState<T>()
}
