/*
 * Binds an ArticleTeaser to the regular clickable layout and forwards taps to onItemClick; any
 * other Teaser subtype makes bind throw IllegalStateException.
 */
package app.teaser

import android.view.View
import androidx.core.view.isVisible
import app.databinding.RegularTeaserBinding as ItemClickableTeaserBinding
import app.image.ImageLoader
import teaser.ArticleTeaser
import teaser.Teaser

class ClickableTeaserViewHolder(
    override val binding: ItemClickableTeaserBinding,
    private val onItemClick: (Teaser) -> Unit,
) : TeaserViewHolder(binding) {
    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        val article = teaser as? ArticleTeaser
            ?: error("ArticleTeaser was expected")

        binding.root.applyContainerStyle(teaser.uiContainer)
        // Forces the root visible on each bind, undoing any hidden state a reused view carried.
        binding.root.visibility = View.VISIBLE
        ImageLoader.load(binding.teaserImage, article.imageUrl)

        binding.teaserTitle.text = article.title
        binding.teaserSubtitle.text = article.subtitle

        binding.includeLabels.includePremiumLabel.premiumLabel.isVisible = article.isPremium
        binding.includeLabels.breakingLabel.isVisible = article.isBreaking

        // The listener captures this teaser, so a reused holder reports the latest bound one.
        itemView.setOnClickListener {
            onItemClick.invoke(teaser)
        }
    }
}
