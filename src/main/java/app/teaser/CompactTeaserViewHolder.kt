/*
 * Binds an ArticleTeaser to the compact layout: after the base bind it applies the container
 * style, loads the image and sets title and subtitle, with no labels or click handling.
 */
package app.teaser

import databinding.CompactTeaserBinding as ItemCompactTeaserBinding
import app.image.ImageLoader
import teaser.ArticleTeaser
import teaser.Teaser

class CompactTeaserViewHolder(
    override val binding: ItemCompactTeaserBinding,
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
    }
}
