package nl.selsaren.bravazo.solrolio.ui

import android.content.Context
import android.net.Uri
import com.google.android.gms.internal.cast.m0_2
import app.model.Destination2
import app.model.NotificationBanner
import nl.selsaren.bravazo.solrolio.R
import toast.Toaster

internal class OpenLinkLambda(private val fragment: SolroLioFragment) :
    (NotificationBanner) -> Unit {

    override fun invoke(banner: NotificationBanner) {
        val buttonUrl = banner.buttonUrl

        if (buttonUrl == null) {
            toastError(fragment.requireContext())
            return
        }

        val uri = Uri.parse(buttonUrl)

        if (m0_2.h(uri)) fragment.navigationViewModel.value.postRoute(
            Destination2.ExternalContent(uri.toString())
        ) else toastError(fragment.requireContext())
    }

    private fun toastError(context: Context) = Toaster.show(
        context,
        fragment.getString(R.string.toast_unsupported_link),
    )
}
