/*
 * Binds one article teaser row. After the base class binding it requires the model to be an
 * ArticleTeaser, then fills the image, premium icon, status, subtitle, title and date from it.
 */
package app.search.ui

import app.teaser.TeaserViewHolder
import app.teaser.status.bindWithNewStyle
import app.databinding.ArticleTeaserItemBinding
import dateformat.DateFormatStyle
import teaser.ArticleTeaser
import teaser.Teaser
import app.image.load
import app.ui.setVisibility
import java.util.Date

internal class ArticleTeaserViewHolder(
    override val binding: ArticleTeaserItemBinding,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : TeaserViewHolder(binding) {

    override fun bind(bindModel: Teaser) {
        super.bind(bindModel)
        // Any other Teaser subtype throws IllegalStateException, so only article teasers may be
        // routed to this holder.
        val teaser = bindModel as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        binding.teaserImage.load(teaser.imageUrl)
        binding.premiumIcon.premiumIconImageView.setVisibility(teaser.showPremiumIcon)
        binding.teaserStatus.bindWithNewStyle(teaser)
        // Runs after bindWithNewStyle, so these subtitle settings are the ones that remain: the
        // subtitle shows as given, without all-caps.
        binding.teaserStatus.txtSubtitle.isAllCaps = false
        binding.teaserStatus.txtSubtitle.text = teaser.subtitle
        binding.txtTitle.text = teaser.title
        // A null publication date sets the text to null, which leaves the date field empty.
        binding.txtDate.text = teaser.publicationDate?.let { formatDate(DateFormatStyle.Readable, it) }
    }

    companion object {
        const val TEASER_VIEW_TYPE = 0
    }
}
