/*
 * Binds an article teaser card: base accessibility text, card style, image, title, and a meta row
 * for subtitle, premium and breaking labels.
 */
package app.teaser

import androidx.core.view.isVisible
import databinding.ArticleTeaserBinding
import app.image.load
import teaser.ArticleTeaser
import teaser.Teaser

class ArticleTeaserViewHolder(override val binding: ArticleTeaserBinding) : TeaserViewHolder(
    binding
) {

    override fun bind(teaser: Teaser) {
        super.bind(teaser)

        // Any other teaser type throws, so the adapter must route only article teasers here.
        val articleTeaser = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        applyContainerStyle(
            view = binding.root,
            uiContainer = teaser.uiContainer
        )
        binding.teaserImage.load(articleTeaser.imageUrl)
        binding.title.text = articleTeaser.title
        binding.meta.root.apply {
            // The meta row is hidden only when the subtitle is null or empty and the teaser is
            // neither premium nor breaking.
            isVisible =
                articleTeaser.subtitle.isNullOrEmpty().not() || articleTeaser.isPremium || articleTeaser.isBreaking
            binding.meta.subtitle.text = articleTeaser.subtitle
            binding.meta.premiumLabel.root.isVisible = articleTeaser.isPremium
            binding.meta.breakingLabel.isVisible = articleTeaser.isBreaking
        }
    }
}
