/*
 * Shows an error panel filled from a FormErrorText's string resources: icon, title, description
 * and two buttons. show fills and reveals it, hide only collapses it, and setActionListeners wires
 * the buttons.
 */
package nl.selsaren.bravazo.core_ui.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import databinding.ErrorViewBinding
import account.forgotpassword.messages.FormErrorText

class ErrorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The first listener is replaced on every call, even by a null action, while a null second
     * action leaves that button's listener unchanged.
     */
    fun setActionListeners(secondButtonAction: (() -> Unit)? = null, firstButtonAction: (() -> Unit)?) {
        binding.apply {
            firstButton.setOnClickListener { firstButtonAction?.invoke() }
            secondButtonAction?.let {
                secondButton.setOnClickListener { secondButtonAction.invoke() }
            }
        }
    }

    fun showError(viewType: FormErrorText, keyword: String = "") {
        binding.apply {
            // The icon is hidden only for NoResultsMessage.
            icon.isVisible = viewType !is FormErrorText.NoResultsMessage
            // A non-empty keyword fills the title's format placeholder; the default empty keyword
            // uses the title text as is.
            title.text = when (keyword.isNotEmpty()) {
                true -> resources.getString(viewType.titleResId, keyword)
                else -> resources.getString(viewType.titleResId)
            }
            // Description and buttons are hidden when their text resolves empty, so an error type
            // can omit any of them.
            resources.getString(viewType.descriptionResId).let {
                description.text = it
                description.isVisible = it.isNotEmpty()
            }
            resources.getString(viewType.button1TextResId).let {
                firstButton.text = it
                firstButton.isVisible = it.isNotEmpty()
            }
            resources.getString(viewType.button2TextResId).let {
                secondButton.text = it
                secondButton.isVisible = it.isNotEmpty()
            }
        }

    }

    /** Shows the error of [viewType]. */
    fun show(viewType: FormErrorText) {
        showError(viewType)
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }

}
