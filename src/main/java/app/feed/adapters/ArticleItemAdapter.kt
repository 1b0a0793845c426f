/*
 * Maps each article teaser to an ArticleViewType layout and builds the matching view holder.
 * getItemViewType returns the enum ordinal picked from the teaser type and its partner flag, and
 * onCreateViewHolder decodes that int back to the enum before inflating the layout. Several view
 * types share one holder class, so the view type mainly separates partner and editorial layouts.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.teaser.TeaserViewHolder
import app.teaser.CompactTeaserViewHolder
import app.teaser.ImageTeaserViewHolder
import app.teaser.LargeTeaserViewHolder
import app.teaser.TextTeaserViewHolder
import databinding.CompactTeaserBinding
import databinding.ImageTeaserBinding
import databinding.ItemEpisodeBinding
import databinding.LargeTeaserBinding
import viewtypes.ArticleViewType
import teaser.Teaser
import teaser.TeaserType

class ArticleItemAdapter(onTeaserClick: (Teaser) -> Unit) :
    TeaserListAdapter(onTeaserClick) {

    override fun getItemViewType(position: Int): Int {
        val teaser = getItem(position)
        // Partner teasers use the ad layouts: type C becomes the compact AdTeaserD, type A and any
        // other type the full-width one.
        return if (teaser.teaserType.isPartnerContent) {
            when (teaser.teaserType) {
                is TeaserType.ArticleTeaserA -> ArticleViewType.AdTeaserDFullWidth.ordinal
                is TeaserType.ArticleTeaserC -> ArticleViewType.AdTeaserD.ordinal
                else -> ArticleViewType.AdTeaserDFullWidth.ordinal
            }
        } else {
            // Editorial teasers fall back to TeaserA, e.g. an unlisted teaser type ends up in the
            // large teaser layout.
            when (teaser.teaserType) {
                is TeaserType.ArticleTeaserA -> ArticleViewType.TeaserA.ordinal
                is TeaserType.ArticleTeaserC -> ArticleViewType.TeaserC.ordinal
                is TeaserType.ArticleCenteredImageTeaserA -> ArticleViewType.TeaserCWithImageInCenter.ordinal
                is TeaserType.JobListingTeaser -> ArticleViewType.JobTeaser.ordinal
                else -> ArticleViewType.TeaserA.ordinal
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeaserViewHolder {
        // Decodes the ordinal from getItemViewType; a value outside the enum throws
        // IllegalStateException through error.
        return when (ArticleViewType.values().firstOrNull { it.ordinal == viewType }
            ?: error("Invalid int value")) {
            // LargeTeaser is not returned by getItemViewType here, but shares this layout with
            // TeaserA, JobTeaser and the centred-image type.
            ArticleViewType.TeaserA,
            ArticleViewType.JobTeaser,
            ArticleViewType.TeaserCWithImageInCenter,
            ArticleViewType.LargeTeaser -> {
                val itemView = LargeTeaserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LargeTeaserViewHolder(itemView)
            }
            ArticleViewType.TeaserC -> {
                val itemView = ImageTeaserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ImageTeaserViewHolder(itemView)
            }
            ArticleViewType.AdTeaserD -> {
                val itemView = CompactTeaserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CompactTeaserViewHolder(itemView)
            }
            // The full-width partner layout reuses the episode binding with a text-only holder.
            ArticleViewType.AdTeaserDFullWidth -> {
                val itemView = ItemEpisodeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TextTeaserViewHolder(itemView)
            }
        }
    }
}
