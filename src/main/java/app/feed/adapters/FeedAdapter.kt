/*
 * Turns paged grid components into a feed where each component type gets its own view holder. The
 * type's enum ordinal is used as the view type and is turned back into the enum when a holder is
 * created, so both steps depend on the same GridComponentType order. Binding goes to the holder's
 * bind or bindPayload, and window attach and detach go to the holder.
 */
package app.feed.adapters

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.ads.AdItem
import app.ads.SharedAd
import app.grid.GridComponent
import app.layout.GridComponentType
import app.grid.GridSection
import teaser.PodcastTeaser
import teaser.Teaser
import app.ui.listing.TeaserSliderDiffCallback
import dateformat.DateFormatStyle
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Date
import nl.selsaren.optoutadvertising.sdk.OptOutAdView

class FeedAdapter(
    private val onTeaserClick: (Teaser) -> Unit,
    private val onImageAdClick: (SharedAd) -> Unit,
    private val onSectionHeaderClick: (String, String) -> Unit,
    private val onImageAdDisplay: (SharedAd) -> Unit,
    private val onAdDisplay: (AdItem) -> Unit,
    private val onAdClick: (AdItem) -> Unit,
    private val onPlayOrPausePodcast: (PodcastTeaser) -> Unit,
    private val createAdView: (String, AdItem) -> View,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : PagingDataAdapter<GridComponent, BaseViewHolder>(TeaserSliderDiffCallback) {

    /**
     * An item whose type has ordinal 3 gets view type 3. The !! throws when getItem returns null,
     * as it does for a paging placeholder.
     */
    override fun getItemViewType(position: Int) = getItem(position)!!.componentType.ordinal

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position)!!)

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = payloads.firstOrNull().let {
        // Only the first payload is read. A PodcastTeasers section goes to bindPayload for a
        // partial update, which does nothing unless the holder overrides it. Any other payload, or
        // none, triggers a full bind.
        if (it is GridSection.PodcastTeasers) holder.bindPayload(it) else onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        // This reverses getItemViewType, so view type 3 maps back to entries[3]. An index outside
        // the enum would throw.
        val type = GridComponentType.entries[viewType]

        // The when must cover every enum entry, so a new GridComponentType won't compile until it
        // gets a holder here.
        return when (type) {
            GridComponentType.Hero -> TeaserHighlightViewHolder.getInstance(
                parent = parent,
                onTeaserClick = onTeaserClick,
            )
            GridComponentType.Slider -> HorizontalListViewHolder.getInstance(
                parent = parent,
                onTeaserClick = onTeaserClick,
                onPlayOrPausePodcastEpisode = onPlayOrPausePodcast,
                formatDateAs = formatDate
            )
            GridComponentType.Column -> TeaserGridViewHolder.getInstance(
                parent = parent,
                onTeaserClick = onTeaserClick,
            )
            GridComponentType.ImageBanner -> GridComponentBannerViewHolder.getInstance(
                parent = parent,
                onImageAdClick = onImageAdClick,
                onDisplayAd = onImageAdDisplay,
            )
            GridComponentType.CollectionImageBanner -> ImageAdGridViewHolder.Factory().create(
                parent,
                onImageAdClick,
                onImageAdDisplay
            )
            GridComponentType.SectionHeader -> SectionHeaderViewHolder.getInstance(
                parent = parent,
                onSectionHeaderClick = onSectionHeaderClick,
            )
            // The shared factory returns a plain View. Each ad branch casts it to the class its
            // holder expects and throws ClassCastException if the factory built a different class
            // for that ad.
            GridComponentType.AdMobBanner -> BannerAdViewHolder.getInstance(
                parent = parent,
                createAdView = { adId, adData -> createAdView(adId, adData) as AdView },
                onDisplayAd = onAdDisplay,
                onClickAd = onAdClick,
            )
            GridComponentType.AdManagerBanner -> AdViewHolder.getInstance(
                parent = parent,
                createAdView = { adId, adData -> createAdView(adId, adData) as AdManagerAdView },
                onDisplayAd = onAdDisplay,
                onClickAd = onAdClick,
            )
            GridComponentType.OptOutBanner -> DisplayAdViewHolder.getInstance(
                parent = parent,
                createAdView = { adId, adData -> createAdView(adId, adData) as OptOutAdView },
                onDisplayAd = onAdDisplay,
                onClickAd = onAdClick,
            )
        }
    }

    /**
     * Passing attach and detach on lets each holder run its own attach and detach as its view
     * enters and leaves the window.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.detach()
    }
}
