/*
 * Splits a UMP form result: a null error means the form was dismissed and calls onDismiss if
 * given, while any error goes to onFormError.
 */
package app.consent3

import com.google.android.ump.FormError

internal class ConsentResultAction(
    private val onDismiss: (() -> Unit)?,
    private val onFormError: (FormError) -> Unit
) : (FormError?) -> Unit {
    override fun invoke(formError: FormError?) {
        if (formError == null) {
            onDismiss?.invoke()
        } else {
            onFormError(formError)
        }
    }
}
