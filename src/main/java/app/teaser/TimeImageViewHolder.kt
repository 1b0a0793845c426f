/*
 * Binds an ArticleTeaser to the time-and-image layout, rendering the publication date in the Time
 * style through the formatDateAs function passed in by the caller.
 */
package app.teaser

import android.view.View
import java.util.Date
import databinding.TimeImageBinding as ItemTimeImageBinding
import app.image.ImageLoader
import dateformat.DateFormatStyle
import teaser.ArticleTeaser
import teaser.Teaser

class TimeImageViewHolder(
    override val binding: ItemTimeImageBinding,
    private val formatDateAs: (DateFormatStyle, Date) -> String,
) : TeaserViewHolder(binding) {
    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        binding.root.applyContainerStyle(teaser.uiContainer)
        ImageLoader.load(binding.teaserImage, article.imageUrl)
        // A null publication date skips formatDateAs and sets the text to null, clearing any time
        // left from a previous teaser.
        binding.teaserTime.text = teaser.publicationDate?.let { formatDateAs.invoke(DateFormatStyle.Time, it) }
        binding.teaserSubtitle.text = article.subtitle
        binding.teaserTitle.text = article.title
    }

    companion object {
        const val VISIBLE = View.VISIBLE
    }
}
