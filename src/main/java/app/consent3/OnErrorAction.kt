/*
 * Passes an error message to the optional error handler, if one is given.
 */
package app.consent3

import app.di.ConsentErrorHandler

internal class OnErrorAction(private val onError: ConsentErrorHandler?) : (String) -> Unit {
    override fun invoke(message: String) {
        onError?.invoke(message)
    }
}
