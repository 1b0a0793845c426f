/*
 * Binds an ArticleTeaser to the image-led layout, loading the picture with its teaser type and
 * delegating labels and subtitle to bindLabels on the included view; a non-article teaser throws
 * IllegalStateException.
 */
package app.teaser

import androidx.core.view.isVisible
import databinding.ImageTeaserBinding as ItemImageTeaserBinding
import app.image.ImageLoader
import teaser.ArticleTeaser
import teaser.Teaser

class ImageTeaserViewHolder(override val binding: ItemImageTeaserBinding) :
    TeaserViewHolder(binding) {

    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")
        binding.teaserTitle.text = article.title

        binding.root.applyContainerStyle(teaser.uiContainer)

        ImageLoader.load(binding.teaserImage, teaser.teaserType, teaser.imageUrl)

        binding.includeLabelsAndSubtitle.bindLabels(article)

        // Set both ways, so a reused holder drops a stale icon.
        binding.includePremiumIcon.premiumIcon.isVisible = article.showPremiumIcon
    }
}
