/*
 * Binds the image link dialog's views to its view model's state while the fragment is at least
 * started. An error state dismisses the dialog. A success state loads the image, and if a usable
 * link is present, both the image and the link text open it as an external URL. Otherwise the link
 * text is hidden and the image is disabled.
 */
package app.dialogs

import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.Destination2
import coil.load
import gallery.ImageLinkState
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.dialogs.R
import nl.selsaren.bravazo.dialogs.ui.ImageLinkDialogFragment
import nl.selsaren.bravazo.dialogs.ui.ImageLinkDialogViewModel

object ImageLinkObserverCoroutine {
    /**
     * Suspend function to observe changes in the image link state.
     *
     * @param fragment The fragment that contains the view and state.
     */
    suspend fun observe(fragment: ImageLinkDialogFragment) {
        // The block is cancelled when the fragment stops and runs again when it restarts, so state
        // is collected only while the dialog is visible.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel: ImageLinkDialogViewModel = fragment.viewModel

            /* Local function to hide the link UI. */
            fun hideLinkUi() {
                with(fragment.binding.image) {
                    contentDescription = resources.getString(R.string.close_page)
                    setOnClickListener(null)
                    isEnabled = false
                }
                with(fragment.binding.link) {
                    isVisible = false
                    setOnClickListener(null)
                }
            }

            // collectLatest cancels the handling of an older state as soon as a newer one arrives.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is ImageLinkState.Error -> fragment.dismiss()
                    is ImageLinkState.Initial -> {}
                    is ImageLinkState.Success -> {
                        with(fragment.binding.image) {
                            load(state.imageUri)
                            val openLink: (String) -> Unit = { url ->
                                fragment.navigationViewModel.navigate(Destination2.ExternalUrl(url))
                            }
                            // The image was already loaded above, so a null or blank link only
                            // hides the link UI and leaves the picture shown.
                            val linkUri: String = state.linkUri ?: return@with hideLinkUi()
                            if (linkUri.isBlank()) return@with hideLinkUi()
                            val uri: String
                            // If Uri.parse throws, the link UI is hidden rather than binding a
                            // link that cannot be opened.
                            try {
                                uri = Uri.parse(linkUri).toString()
                            } catch (e: Throwable) {
                                return@with hideLinkUi()
                            }
                            with(fragment.binding.image) {
                                contentDescription = resources.getString(R.string.catalogue_link)
                                // The image and the link text get separate listeners that hold the
                                // same parsed URI, so tapping either one navigates to the same
                                // external destination.
                                setOnClickListener(ExternalLinkClickListener(uri, openLink))
                                isEnabled = true
                            }
                            with(fragment.binding.link) {
                                text = uri
                                setOnClickListener(ExternalLinkClickListener(uri, openLink))
                                isVisible = true
                            }
                        }
                    }
                }
            }
        }
    }
}
