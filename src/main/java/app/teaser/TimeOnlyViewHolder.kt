/*
 * Binds an ArticleTeaser to a text-only row showing time, subtitle and title, with no image; the
 * time comes from the caller's formatDateAs in the Time style.
 */
package app.teaser

import android.view.View
import java.util.Date
import databinding.TimeOnlyBinding as ItemTimeOnlyBinding
import dateformat.DateFormatStyle
import teaser.ArticleTeaser
import teaser.Teaser

class TimeOnlyViewHolder(
    override val binding: ItemTimeOnlyBinding,
    private val formatDateAs: (DateFormatStyle, Date) -> String,
) : TeaserViewHolder(binding) {
    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        binding.root.applyContainerStyle(teaser.uiContainer)
        // No date means null text, so a reused row shows no stale time.
        binding.teaserTime.text = article.publicationDate?.let { formatDateAs.invoke(DateFormatStyle.Time, it) }
        binding.teaserSubtitle.text = article.subtitle
        binding.teaserTitle.text = article.title
    }

    companion object {
        const val VISIBLE = View.VISIBLE
    }
}
