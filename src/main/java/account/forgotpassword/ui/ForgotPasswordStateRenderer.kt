/*
 * Renders a ResultState onto the forgot-password fragment's views, hiding the keyboard on every
 * call. Loading and Failure keep the email form and send button visible, while Success hides them
 * and shows the title, subtitle and login views. Each state then sets the toolbar title and
 * navigation icon, and a Failure is also passed to mapFormErrorTextAndUpdateUI to show its error.
 */
package account.forgotpassword.ui

import account.forgotpassword.messages.FormErrorText
import androidx.core.view.isVisible
import app.state.ResultState
import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordFragment
import app.ui.Toaster
import ui.KeyboardUtils

class ForgotPasswordStateRenderer(private val fragment: ForgotPasswordFragment) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        fragment.binding.run {
            KeyboardUtils.hideKeyboard(fragment.requireContext(), emailInput)
            val isLoading = result is ResultState.Loading
            loadingContainer.isVisible = isLoading
            sendInstructions.isVisible = isLoading || result is ResultState.Failure
            title.isVisible = result is ResultState.Success
            subtitle.isVisible = result is ResultState.Success
            login.isVisible = result is ResultState.Success
            emailLabel.isVisible = (isLoading || result is ResultState.Failure)
            emailInputContainer.isVisible = (isLoading || result is ResultState.Failure)

            // For a ResultState that is none of these three, every view toggled above ends up
            // hidden, and the toolbar keeps its previous title and icon.
            when {
                isLoading -> {
                    toolbarTitle.setText(2132017441)
                    toolbar.setNavigationIcon(2131230852)
                }

                result is ResultState.Failure -> {
                    toolbarTitle.setText(2132017441)
                    toolbar.setNavigationIcon(2131230852)
                    mapFormErrorTextAndUpdateUI((result).errorViewType)
                }

                result is ResultState.Success -> {
                    toolbarTitle.text = fragment.resources.getText(2132017453)
                    toolbar.setNavigationIcon(2131230936)
                }
            }
        }
    }

    /**
     * A WithMessage error appears inline on the email input container, and every other case
     * becomes a toast; both use the text from resolveDescription.
     */
    private fun mapFormErrorTextAndUpdateUI(errorViewType: FormErrorText) {
        val text = errorViewType.resolveDescription(fragment.requireContext())
        when (errorViewType) {
            is FormErrorText.WithMessage -> {
                fragment.binding.emailInputContainer.error = text
            }

            else -> Toaster.showToast(fragment.requireContext(), text)
        }
    }

}
