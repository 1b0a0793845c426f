/*
 * Turns a UMP form error into a "(code) - message" string for the optional error handler; with no
 * handler it does nothing.
 */
package app.consent3

import app.di.ConsentErrorHandler
import com.google.android.ump.FormError

internal class FormErrorAction(private val onFormError: ConsentErrorHandler?) : (FormError) -> Unit {
    override fun invoke(formError: FormError) {
        onFormError?.invoke("(${formError.errorCode}) - ${formError.message}")
    }
}
