package app.ui.viewholder

import app.model.ElraTecItem
import app.reader.model.DownloadState
import dateformat.DateFormatStyle
import itembinding.OverlayBinding
import uibinding.ItemEpisodeBinding
import app.image.load
import app.model.Newspaper
import app.ui.setVisibility as setVisible
import java.util.Date

class ImageTeaserViewHolder(
    val binding: ItemEpisodeBinding,
    val formatDateAs: (DateFormatStyle, Date) -> String?
) : DownloadStateViewHolder<ElraTecItem.Hero>(binding.root) {

    private val itemOverlayBinding by lazy(LazyThreadSafetyMode.NONE) {
        OverlayBinding.bind(binding.root)
    }

    /** Shows the cover and date; a tap on it calls [onClick]. */
    fun bindItemTeaser(newspaper: Newspaper, date: Date?, onClick: () -> Unit) {
        binding.image.load(newspaper.thumbnailUrl)
        binding.title.text = date?.let { formatDateAs(DateFormatStyle.Readable, it) }
        binding.root.setOnClickListener { onClick() }
    }

    override fun bindDownloadState(downloadState: DownloadState?) {
        binding.image.setVisible(downloadState !is DownloadState.Completed)
        updateDownloadState(itemOverlayBinding, downloadState, true)
    }

    companion object {
        const val VIEW_TYPE_IMAGE = 0
    }
}
