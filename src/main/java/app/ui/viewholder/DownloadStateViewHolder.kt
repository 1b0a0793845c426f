/*
 * Base for view holders that show an issue's download state on an overlay. Subclasses implement
 * bindDownloadState, and the companion functions map a DownloadState onto the overlay views:
 * downloading shows the percentage label and progress bar, failed, canceled or no state shows the
 * download button, and a completed download or visible = false hides the whole overlay.
 */
package app.ui.viewholder

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.reader.model.DownloadState
import app.webview.LifecycleViewHolder
import itembinding.OverlayBinding

abstract class DownloadStateViewHolder<NewspaperItem>(
    view: View
) : LifecycleViewHolder(view) {
    abstract fun bindDownloadState(downloadState: DownloadState?)

    companion object {
        fun updateDownloadState(
            binding: OverlayBinding,
            downloadState: DownloadState?,
            visible: Boolean
        ) {
            if (visible) {
                when (downloadState) {
                    is DownloadState.Downloading -> {
                        binding.stateDownloading.isVisible = true
                        binding.stateDownloadingProgress.isVisible = true
                        // One percent value feeds both views: 42 sets the progress to 42 and the
                        // label to "42%".
                        binding.stateDownloadingProgress.progress = downloadState.percent
                        binding.stateDownloading.text = "${downloadState.percent}%"
                        binding.stateAnchor.isVisible = true
                        binding.stateDownload.isVisible = false
                    }

                    is DownloadState.Completed -> {
                        hideDownloadState(binding)
                    }

                    is DownloadState.Failed,
                    is DownloadState.Canceled,
                    null -> {
                        // A null state is treated like a failed or canceled download, so the
                        // download button is offered.
                        binding.stateDownload.isVisible = true
                        binding.stateDownloading.isVisible = false
                        binding.stateDownloadingProgress.isVisible = false
                        binding.stateAnchor.isVisible = true
                    }
                }
            } else {
                hideDownloadState(binding)
            }
        }

        fun hideDownloadState(binding: OverlayBinding) {
            // The anchor becomes invisible rather than gone, so it keeps its place in the layout.
            binding.stateAnchor.isInvisible = true
            binding.stateDownloading.isVisible = false
            binding.stateDownloadingProgress.isVisible = false
            binding.stateDownload.isVisible = false
        }
    }
}
