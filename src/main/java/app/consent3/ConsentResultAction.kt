package app.consent3

internal class ConsentResultAction(
    private val onDismiss: (() -> Unit)?,
    private val onFormError: (b5.e_2) -> Unit
) : (b5.e_2?) -> Unit {
    override fun invoke(formError: b5.e_2?) {
        if (formError == null) {
            onDismiss?.invoke()
        } else {
            onFormError(formError)
        }
    }
}
