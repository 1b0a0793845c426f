package app.consent3

import app.di.ConsentErrorHandler

internal class FormErrorAction(private val onFormError: ConsentErrorHandler?) : (b5.e_2) -> Unit {
    override fun invoke(formError: b5.e_2) {
        onFormError?.invoke("(${formError.a}) - ${formError.b}")
    }
}
