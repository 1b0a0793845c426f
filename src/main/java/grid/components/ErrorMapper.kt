/*
 * Turns a Throwable into a ResultState.Failure holding a form error text; map and toResultState
 * both delegate to the same extension.
 */
package grid.components

import account.forgotpassword.messages.FormErrorText
import app.state.ResultState
import nl.selsaren.bravazo.domain.exceptions.NoConnectionException
import nl.selsaren.bravazo.domain.exceptions.NoMenuItemsFoundException

object ErrorMapper {

    fun <T> map(throwable: Throwable): ResultState.Failure<T> = throwable.toErrorState()

    fun <T> toResultState(throwable: Throwable): ResultState.Failure<T> = throwable.toErrorState()

    fun <T> Throwable.toErrorState(): ResultState.Failure<T> {
        // No connection maps to the network message and no menu items to the server message; any
        // other exception falls back to the generic message.
        return when (this) {
            is NoConnectionException -> ResultState.Failure(FormErrorText.NetworkErrorMessage)
            is NoMenuItemsFoundException -> ResultState.Failure(FormErrorText.ServerErrorMessage)

            else -> ResultState.Failure(FormErrorText.GenericErrorMessage)
        }
    }
}
