/*
 * Confirms that an account was deleted; its one button logs an event, awaits logoutContinuation on
 * the view model's scope, then relaunches the app's launcher activity as a new task.
 */
package nl.selsaren.bravazo.account.ui.deleteaccount

import app.analytics.ConsentType
import account.effects.logoutContinuation
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentAccountDeletedBinding
import nl.selsaren.bravazo.account.ui.AccountViewModel
import account.ui.HiltAccountDeletedFragment
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class AccountDeletedFragment : HiltAccountDeletedFragment(R.layout.fragment_account_deleted) {

    @JvmField
    val accountViewModel = viewModels<AccountViewModel>()
    /**
     * Reads through the same Lazy as the public field, so both yield one view model instance,
     * created on first access.
     */
    private val viewModel by accountViewModel

    private val binding by viewBinding(FragmentAccountDeletedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener {
            viewModel.logButtonEvent(ConsentType.AccountDeletedGotItButton)
            // The account is gone: log out, then start the app afresh
            val appContext = requireContext().applicationContext
            viewModel.viewModelScope.launch {
                viewModel.logoutContinuation()
                appContext.apply {
                    // If the package has no launch intent the restart is skipped;
                    // makeRestartActivityTask clears the existing task before starting the
                    // launcher activity.
                    packageManager.getLaunchIntentForPackage(packageName)?.also { intent ->
                        startActivity(Intent.makeRestartActivityTask(intent.component))
                    }
                }
            }
        }
    }
}
