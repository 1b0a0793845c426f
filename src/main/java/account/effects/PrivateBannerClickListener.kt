package account.effects

import account.state.AccountSectionMetadata
import android.content.Intent
import android.net.Uri
import android.view.View
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Opens the privacy statement when the app has its address, else the consent platform's privacy options. */
class PrivateBannerClickListener(
    private val fragment: AccountFragment,
    private val state: AccountSectionMetadata,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val privacyUrl = state.privacyUrl
        if (privacyUrl != null) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
        } else {
            fragment.mainViewModel.promptConsent(true)
        }
    }
}
