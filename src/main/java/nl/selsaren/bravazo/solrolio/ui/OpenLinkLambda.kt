/*
 * Handles a banner button tap: an http or https URL is posted as an ExternalContent route on the
 * fragment's navigation view model, while a null URL or any other scheme shows an unsupported-link
 * toast.
 */
package nl.selsaren.bravazo.solrolio.ui

import android.content.Context
import android.net.Uri
import app.model.Destination2
import app.model.NotificationBanner
import nl.selsaren.bravazo.solrolio.R
import app.ui.Toaster

internal class OpenLinkLambda(private val fragment: SolroLioFragment) :
    (NotificationBanner) -> Unit {

    override fun invoke(banner: NotificationBanner) {
        val buttonUrl = banner.buttonUrl

        if (buttonUrl == null) {
            toastError(fragment.requireContext())
            return
        }

        val uri = Uri.parse(buttonUrl)

        // The scheme is compared exactly, so "mailto:" or an uppercase "HTTPS" also ends in the
        // toast.
        if (uri.scheme == "http" || uri.scheme == "https") fragment.navigationViewModel.postRoute(
            Destination2.ExternalContent(uri.toString())
        ) else toastError(fragment.requireContext())
    }

    private fun toastError(context: Context) = Toaster.showToast(
        context,
        fragment.getString(R.string.toast_unsupported_link),
    )
}
