package app.ui.viewholder

import app.model.ElraTecItem
import app.reader.model.DownloadState
import dateformat.DateFormatStyle
import itembinding.OverlayBinding
import uibinding.ItemEpisodeBinding
import viewext.setVisible
import java.util.Date

class ImageTeaserViewHolder(
    val binding: ItemEpisodeBinding,
    val formatDateAs: (DateFormatStyle, Date) -> String?
) : DownloadStateViewHolder<ElraTecItem.HeroItem>(binding.root) {

    private val itemOverlayBinding by lazy(LazyThreadSafetyMode.NONE) {
        OverlayBinding.bind(binding.root)
    }

    override fun bindDownloadState(downloadState: DownloadState?) {
        binding.image.setVisible(downloadState !is DownloadState.Completed)
        updateDownloadState(itemOverlayBinding, downloadState, true)
    }

    companion object {
        const val VIEW_TYPE_IMAGE = 0
    }
}
