package extensions

import account.forgotpassword.messages.FormErrorText
import app.state.ResultState
import java.io.IOException

/**
 * A failed load as the error state to show: no connection, or a general error.
 */
fun Throwable.mapToError(): ResultState<Unit> = ResultState.Failure(
    if (this is IOException) FormErrorText.NetworkErrorMessage else FormErrorText.GenericErrorMessage
)
