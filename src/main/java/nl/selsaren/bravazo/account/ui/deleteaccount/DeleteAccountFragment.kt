/*
 * Lets the user request account deletion and reflects the outcome. The delete button only asks
 * AccountViewModel to show a warning; the confirm dialog appears when logoutResult emits a state
 * with show set, and its actions receive this fragment. Progress and results arrive through
 * settingsSaveResult: Loading swaps the content for a loader, Success navigates to the
 * account-deleted screen, and Failure shows an error dialog and restores the content. Both
 * observers are registered in onViewCreated against the view lifecycle.
 */
package nl.selsaren.bravazo.account.ui.deleteaccount

import app.analytics.ConsentType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs2.ConfirmDialogs
import app.dialogs2.InfoDialogs
import account.forgotpassword.messages.FormErrorText
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.DialogErrorMessageBinding
import nl.selsaren.bravazo.account.databinding.FragmentDeleteAccountBinding
import nl.selsaren.bravazo.account.ui.AccountViewModel
import app.state.AlertDialogState
import app.state.ConsentState
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import account.ui.ClearDeleteAccountState
import account.ui.ConfirmDeleteAccountAction
import account.ui.HiltDeleteAccountFragment
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class DeleteAccountFragment : HiltDeleteAccountFragment(R.layout.fragment_delete_account) {

    /**
     * Scoped to the host activity, so the bottom-navigation state set here is seen beyond this
     * fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    val accountViewModel by viewModels<AccountViewModel>()

    val binding by viewBinding(FragmentDeleteAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.NoBottomNavView)
        binding.toolbar.setNavigationOnClickListener {
            it.findNavController().popBackStack()
        }
        binding.deleteAccount.setOnClickListener {
            accountViewModel.logButtonEvent(ConsentType.DeleteAccount)
            // No dialog is built here; it is shown by the logoutResult observer registered below.
            accountViewModel.showDeleteAccountAlertDialog()
        }

        // Tied to viewLifecycleOwner, so observers are removed with the view and a recreated view
        // receives the latest stored value again.
        observeDeleteAccountState()
        observeLogoutState()
        accountViewModel.logScreenView(ConsentType.DeleteAccount)
    }

    private fun observeDeleteAccountState() {
        accountViewModel.settingsSaveResult.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> {
                    // Passes empty arguments and no navigation options.
                    findNavController().navigate(
                        R.id.action_delete_account_and_navigate_to_account_deleted_screen,
                        Bundle(),
                        null
                    )
                }

                is ResultState.Failure -> {
                    // Network failures get a custom layout whose own OK button must be wired to
                    // dismiss the dialog, since it is not a builder button.
                    if (it.errorViewType is FormErrorText.NetworkErrorMessage) {
                        val dialogBinding = DialogErrorMessageBinding.inflate(LayoutInflater.from(requireContext()))
                        MaterialAlertDialogBuilder(requireContext())
                            .setView(dialogBinding.root)
                            .create().apply {
                                dialogBinding.errorOkButton
                                    .setOnClickListener { this.dismiss() }
                                this.show()
                                accountViewModel.logScreenView(ConsentType.NoConnectionAlertDialog)
                            }
                    } else {
                        // Any other failure shows a generic message with a no-op callback.
                        InfoDialogs.showInfoDialog(
                            requireContext(),
                            getString(R.string.delete_account_error_message)
                        ) {}

                        accountViewModel.logScreenView(ConsentType.ErrorAlertDialog)
                    }

                    // Runs for both failure branches, undoing the three visibility changes made on
                    // Loading.
                    setStateVisibility()
                }

                is ResultState.Loading -> {
                    // Hiding the delete button during the request prevents a second tap.
                    binding.contentLoader.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                    binding.deleteAccount.visibility = View.GONE
                }
            }
        }
    }

    private fun observeLogoutState() {
        accountViewModel.logoutResult.observe(viewLifecycleOwner) {
            showAlertDialog(it)
        }
    }

    private fun setStateVisibility() {
        binding.contentLoader.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.deleteAccount.visibility = View.VISIBLE
    }

    private fun showAlertDialog(alertDialogState: AlertDialogState<*>) {
        // A state with show false displays nothing and logs no screen view.
        if (alertDialogState.show) {
            ConfirmDialogs.showConfirmDialog(
                requireContext(),
                getString(R.string.delete_account_alert_dialog_title),
                getString(R.string.delete_account_alert_dialog_body),
                getString(R.string.delete_account_alert_dialog_confirm),
                null,
                ConfirmDeleteAccountAction(this),
                {},
                ClearDeleteAccountState(this)
            )
            accountViewModel.logScreenView(ConsentType.WarningAlertDialog)
        }
    }

}
