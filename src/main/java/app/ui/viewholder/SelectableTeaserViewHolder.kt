package app.ui.viewholder

import androidx.core.view.isVisible
import app.model.ElraTecItem
import app.reader.model.DownloadState
import dateformat.DateFormatStyle
import itembinding.EpisodeCardBinding
import itembinding.OverlayBinding
import app.image.load
import app.model.Newspaper
import app.ui.setVisibility as setVisible
import java.util.Date

class SelectableTeaserViewHolder(
    val binding: EpisodeCardBinding,
    val formatDateAs: (DateFormatStyle, Date) -> String?
) : DownloadStateViewHolder<ElraTecItem.Preview>(binding.root) {

    private val itemOverlayBinding by lazy(LazyThreadSafetyMode.NONE) {
        OverlayBinding.bind(binding.root)
    }

    /** Shows the cover and date; a tap on it calls [onClick]. */
    fun bindItemTeaser(newspaper: Newspaper, date: Date?, onClick: () -> Unit) {
        binding.image.load(newspaper.thumbnailUrl)
        binding.title.text = date?.let { formatDateAs(DateFormatStyle.Readable, it) }
        binding.root.setOnClickListener { onClick() }
    }

    private var item: DownloadState? = null
    private var selected = false
    private var playing = false

    override fun bindDownloadState(downloadState: DownloadState?) {
        this.item = downloadState
        binding.image.setVisible(downloadState !is DownloadState.Completed)
        updateDownloadState(itemOverlayBinding, downloadState, !selected)
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        binding.image.setVisible(!playing)
        binding.selectedIndicator.apply {
            // Drawable resource ids
            if (playing) {
                setBackgroundResource(2131231505)
                setImageResource(2131230930)
            } else {
                setImageDrawable(null)
                setBackgroundResource(2131230932)
            }
        }
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
        binding.selectedIndicator.isVisible = selected
        if (selected) {
            setPlaying(playing)
        } else {
            bindDownloadState(this.item)
            playing = false
        }
    }

    companion object {
        const val VIEW_TYPE_SELECTABLE = 0
    }
}
