/*
 * Base for teaser view holders. `bind` sets an accessibility description from the teaser's
 * content, and subclasses call it first. `applyContainerStyle` switches a card between its
 * elevated and flat looks according to the container style.
 */
package app.teaser

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import db.ContainerStyle
import app.format.DurationFormatter
import teaser.ArticleTeaser
import teaser.PodcastTeaser
import teaser.Teaser

abstract class TeaserViewHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(teaser: Teaser) {
        val context = binding.root.context
        // Article text uses title and subtitle. Podcast text uses show title, episode title and
        // full duration, and any of these may be null. Other teaser types clear the description.
        binding.root.contentDescription = when (teaser) {
            is ArticleTeaser -> context.getString(core.R.string.res_0x7f13001b_accessibility_teaser_article, teaser.title, teaser.subtitle)
            is PodcastTeaser -> context.getString(core.R.string.res_0x7f130032_accessibility_teaser_podcast, teaser.podcastEpisode?.podcastTitle, teaser.podcastEpisode?.title, teaser.podcastEpisode?.let { DurationFormatter.formatDuration(it.timeLeftMillis, context) })
            else -> null
        }
    }

    companion object {
        /**
         * Recycled cards keep their last elevation and radius, so each style must put the card
         * into its own look. Flat and Unknown leave it as it is.
         */
        fun applyContainerStyle(view: CardView, uiContainer: ContainerStyle) {
            when (uiContainer) {
                ContainerStyle.Card -> {
                    // Card zeroes elevation and radius, but only when both are non-zero.
                    if (view.cardElevation != 0f && view.radius != 0f) {
                        view.cardElevation = 0f
                        view.radius = 0f
                    }
                }
                ContainerStyle.Flat, ContainerStyle.Unknown -> Unit
                ContainerStyle.None, ContainerStyle.HTML -> {
                    // Only a card with both values at zero gets the elevation and radius
                    // dimensions back, in pixels.
                    if (view.cardElevation == 0f && view.radius == 0f) {
                        val resources = view.resources
                        view.cardElevation = resources.getDimensionPixelSize(
                            core.R.dimen.cardElevation
                        ).toFloat()
                        view.radius = resources.getDimensionPixelSize(
                            core.R.dimen.cardRadius
                        ).toFloat()
                    }
                }
            }
        }
    }
}

/** Styles this teaser card after the teaser's container style. */
fun CardView.applyContainerStyle(uiContainer: ContainerStyle) = TeaserViewHolder.applyContainerStyle(this, uiContainer)
