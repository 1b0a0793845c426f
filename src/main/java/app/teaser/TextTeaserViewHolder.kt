/*
 * Binds an ArticleTeaser into the episode item layout, applying the container style, loading the
 * image and setting title and subtitle; other teaser subtypes make bind throw
 * IllegalStateException.
 */
package app.teaser

import databinding.ItemEpisodeBinding
import app.image.ImageLoader
import teaser.ArticleTeaser
import teaser.Teaser

class TextTeaserViewHolder(override val binding: ItemEpisodeBinding) :
    TeaserViewHolder(binding) {

    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        binding.root.applyContainerStyle(teaser.uiContainer)

        ImageLoader.load(binding.teaserImage, article.imageUrl)

        binding.teaserTitle.text = article.title
        binding.teaserSubtitle.text = article.subtitle
    }
}
