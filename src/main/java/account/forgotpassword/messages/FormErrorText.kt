/*
 * Models the error states of the password-reset form as a closed set of cases, each holding
 * Android string resource ids for a title, a description and two buttons. Fixed cases are
 * singleton objects. NoResultsMessage and CustomMessage are data classes whose ids can be
 * overridden, and WithMessage carries ready-made text instead. resolveTitle and resolveDescription
 * turn a case into display text through a Context: every case except WithMessage looks up its
 * resource id, while WithMessage returns its own string.
 */
package account.forgotpassword.messages

import android.content.Context

sealed class FormErrorText {

    abstract val titleResId: Int
    abstract val descriptionResId: Int
    abstract val button1TextResId: Int
    abstract val button2TextResId: Int

    object ServerErrorMessage : FormErrorText() {
        override val titleResId: Int = 2132017726
        override val descriptionResId: Int = 2132017365
        override val button1TextResId: Int = 2132017245
        override val button2TextResId: Int = 2132017365
    }

    object GenericErrorMessage : FormErrorText() {
        override val titleResId: Int = 2132017621
        override val descriptionResId: Int = 2132017620
        override val button1TextResId: Int = 2132017245
        override val button2TextResId: Int = 2132017365
    }

    object NetworkErrorMessage : FormErrorText() {
        override val titleResId: Int = 2132017622
        override val descriptionResId: Int = 2132017365
        override val button1TextResId: Int = 2132017244
        override val button2TextResId: Int = 2132017365
    }

    /**
     * searchKeyword is stored with this case, but neither resolve method reads it.
     */
    data class NoResultsMessage(
        override val titleResId: Int = 2132017623,
        override val descriptionResId: Int = 2132017365,
        override val button1TextResId: Int = 2132017244,
        override val button2TextResId: Int = 2132017365,
        val searchKeyword: String? = null
    ) : FormErrorText()

    data class CustomMessage(
        override val titleResId: Int = 2132017616,
        override val descriptionResId: Int = 2132017615,
        override val button1TextResId: Int = 2132017246,
        override val button2TextResId: Int = 2132017245
    ) : FormErrorText()

    /**
     * The resolve methods never look up these ids; both the title and the description come from
     * errorMessage.
     */
    data class WithMessage(val errorMessage: String) : FormErrorText() {
        override val titleResId: Int = 2132017365
        override val descriptionResId: Int = 2132017365
        override val button1TextResId: Int = 2132017365
        override val button2TextResId: Int = 2132017365
    }

    /**
     * The when covers every sealed case without an else branch, so a new subclass will not compile
     * until it is handled here and in resolveTitle.
     */
    fun resolveDescription(context: Context): String {
        val errorText = when (this) {
            ServerErrorMessage, GenericErrorMessage, NetworkErrorMessage, is NoResultsMessage, is CustomMessage ->
                context.getString(this.descriptionResId)

            is WithMessage -> this.errorMessage
        }
        // An empty text is replaced by a default message
        return errorText.ifEmpty { context.getString(2132017726) }
    }

    /**
     * Unlike resolveDescription, this has no empty-text fallback, so WithMessage("") yields an
     * empty title.
     */
    fun resolveTitle(context: Context): String {
        return when (this) {
            ServerErrorMessage, GenericErrorMessage, NetworkErrorMessage, is NoResultsMessage, is CustomMessage ->
                context.getString(this.titleResId)

            is WithMessage -> this.errorMessage
        }
    }
}
