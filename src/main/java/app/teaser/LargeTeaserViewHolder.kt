/*
 * Binds an ArticleTeaser to the large layout: base bind, container style, image loaded with the
 * article's teaser type, title, then labels and subtitle through bindLabels, and the premium icon
 * toggled by showPremiumIcon.
 */
package app.teaser

import androidx.core.view.isVisible
import databinding.LargeTeaserBinding as ItemLargeTeaserBinding
import app.image.ImageLoader
import teaser.ArticleTeaser
import teaser.Teaser

class LargeTeaserViewHolder(override val binding: ItemLargeTeaserBinding) :
    TeaserViewHolder(binding) {

    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        val container = binding.root

        container.applyContainerStyle(teaser.uiContainer)

        ImageLoader.load(binding.teaserImage, article.teaserType, article.imageUrl)

        binding.teaserTitle.text = article.title
        binding.includeLabelsAndSubtitle.bindLabels(article)

        binding.includePremiumIcon.premiumIcon.isVisible = article.showPremiumIcon
    }
}
