/*
 * Binds an ArticleTeaser to the breaking layout: base bind, container style, image, title and
 * subtitle, label and icon visibility from article flags, and clicks routed to onItemClick.
 */
package app.teaser

import androidx.core.view.isVisible
import app.databinding.BreakingTeaserBinding as ItemBreakingTeaserBinding
import app.image.ImageLoader
import teaser.ArticleTeaser
import teaser.Teaser

class BreakingTeaserViewHolder(
    override val binding: ItemBreakingTeaserBinding,
    private val onItemClick: (Teaser) -> Unit,
) : TeaserViewHolder(binding) {

    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        val container = binding.root

        container.applyContainerStyle(teaser.uiContainer)
        ImageLoader.load(binding.teaserImage, article.imageUrl)
        binding.teaserTitle.text = article.title
        binding.teaserSubtitle.text = article.subtitle

        // Visibility is set both ways, so a reused holder drops stale labels.
        binding.includeLabels.includePremiumLabel.premiumLabel.isVisible = article.showPremiumLabel
        binding.includeLabels.breakingLabel.isVisible = article.isBreaking

        binding.includePremiumIcon.premiumIcon.isVisible = article.showPremiumIcon

        // Re-set on each bind, replacing the previous teaser's listener on a reused holder.
        itemView.setOnClickListener {
            onItemClick.invoke(teaser)
        }
    }
}
