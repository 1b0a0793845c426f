package nl.selsaren.bravazo.account.ui.deleteaccount

import app.analytics.ConsentType
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentAccountDeletedBinding
import nl.selsaren.bravazo.account.ui.AccountViewModel
import viewbinding.viewBinding

@AndroidEntryPoint
class AccountDeletedFragment : Fragment(R.layout.fragment_account_deleted) {

    private val viewModel by viewModels<AccountViewModel>()

    private val binding by viewBinding { FragmentAccountDeletedBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener {
            viewModel.logButtonEvent(ConsentType.AccountDeletedGotItButton)
            requireContext().apply {
                packageManager.getLaunchIntentForPackage(packageName)?.also { intent ->
                    startActivity(Intent.makeRestartActivityTask(intent.component))
                }
            }
        }
    }
}
