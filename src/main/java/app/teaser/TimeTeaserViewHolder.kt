/*
 * Binds an ArticleTeaser to a row with a short readable publication time, title, subtitle, premium
 * label, premium icon and breaking label, using date formatting supplied by the caller. Breaking
 * articles hide the time and show the breaking label instead. Factory.create inflates the layout
 * against a parent ViewGroup and wraps it in a holder.
 */
package app.teaser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import databinding.ItemTimeTeaserBinding
import dateformat.DateFormatStyle
import teaser.ArticleTeaser
import teaser.Teaser

class TimeTeaserViewHolder(
    override val binding: ItemTimeTeaserBinding,
    private val formatDateAs: (DateFormatStyle, Date) -> String,
) : TeaserViewHolder(binding) {
    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        // Read once so the time and the breaking label always take opposite visibility.
        val isBreaking = article.isBreaking

        binding.root.applyContainerStyle(teaser.uiContainer)
        binding.teaserTime.apply {
            // Breaking teasers keep their previous time text and hide it
            if (!isBreaking) {
                text = article.publicationDate?.let { formatDateAs.invoke(DateFormatStyle.ShortReadable, it) }
            }
            isVisible = !isBreaking
        }
        binding.teaserSubtitle.text = article.subtitle
        binding.teaserTitle.text = article.title

        binding.includeLabels.includePremiumLabel.premiumLabel.isVisible = article.showPremiumLabel
        binding.includeLabels.breakingLabel.isVisible = isBreaking

        binding.includeLabels.includePremiumIcon.premiumIcon.isVisible = article.showPremiumIcon
    }

    companion object {
        const val VISIBLE = View.VISIBLE
    }

    class Factory {
        companion object {
            /**
             * Inflates with the parent for layout params but attachToRoot false, so the view is
             * not added to the parent here.
             */
            fun create(
                parent: ViewGroup,
                formatDateAs: (DateFormatStyle, Date) -> String,
            ): TimeTeaserViewHolder = ItemTimeTeaserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run { TimeTeaserViewHolder(this, formatDateAs) }
        }
    }
}
