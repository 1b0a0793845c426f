/*
 * Turns a DownloadDenyReason into the fragment's reaction: an info dialog for the two Wi-Fi
 * reasons, a confirm dialog for metering, and a route to login when no subscription is present.
 * Every dialog branch reads the fragment through nsf, so it must be attached when invoked, since
 * requireContext throws otherwise.
 */
package elratec

import app.model.Destination2 as Destination
import app.model.DownloadDenyReason
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class DialogReasonLambda(
    @JvmField
    public val nsf: SolroLioFragment
): Function1<DownloadDenyReason, Unit> {

    override fun invoke(reason: DownloadDenyReason) {
        when(reason) {
            DownloadDenyReason.PrivateWifiNotAllowed -> {
                // The null listener gives the button no action beyond closing the dialog.
                MaterialAlertDialogBuilder(nsf.requireContext())
                    .setTitle(R.string.model_download_private_wifi_not_allowed_title)
                    .setMessage(R.string.model_download_private_wifi_not_allowed_message)
                    .setPositiveButton(R.string.model_download_private_wifi_not_allowed_cta, null)
                    .create()
                    .show()
            }
            DownloadDenyReason.PublicWifiNotAllowed -> {
                MaterialAlertDialogBuilder(nsf.requireContext())
                    .setTitle(R.string.model_download_public_wifi_not_allowed_title)
                    .setMessage(R.string.model_download_public_wifi_not_allowed_message)
                    .setPositiveButton(R.string.model_download_public_wifi_not_allowed_cta, null)
                    .create()
                    .show()
            }
            DownloadDenyReason.Metering -> {
                val viewModel = nsf.solroLioViewModel
                // Without a stored denied newspaper there is nothing to retry, so no dialog is
                // shown.
                val newspaper = viewModel.meteringDeniedNewspaper ?: return
                MaterialAlertDialogBuilder(nsf.requireContext())
                    .setTitle(R.string.download_metered_title)
                    .setMessage(R.string.download_metered_message)
                    .setPositiveButton(R.string.download_metered_cta) { _, _ ->
                        viewModel.viewModelScope.launch { viewModel.updateMeteringPreferenceAndDownload(newspaper) }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
            DownloadDenyReason.SubscriptionNotPresent -> {
                // Sends the user to login instead of showing a dialog.
                nsf.navigationViewModel.postRoute(Destination.Login)
            }
            else -> {
                // Other reasons need no reaction
            }
        }
    }
}
