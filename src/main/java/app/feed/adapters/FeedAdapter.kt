package app.feed.adapters

import android.view.View
import android.view.ViewGroup
import app.ads.Ad
import app.ads.AdItem
import app.downloads.DownloadsEventHandler
import app.grid.GridComponent
import app.grid.GridComponentType
import app.grid.GridSection
import app.model.PodcastTeaser
import app.model.Teaser
import app.ui.listing.TeaserSliderDiffCallback
import app.utils.DateFormatStyle
import app.utils.Toaster
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Date
import nl.selsaren.optoutadvertising.sdk.OptOutAdView

class FeedAdapter(
    private val onTeaserClick: (Teaser) -> Unit,
    private val onImageAdClick: (AdItem) -> Unit,
    private val onSectionHeaderClick: (String, String) -> Unit,
    private val onImageAdDisplay: (AdItem) -> Unit,
    private val onAdDisplay: (Ad) -> Unit,
    private val onAdClick: (Ad) -> Unit,
    private val onPlayOrPausePodcast: (PodcastTeaser) -> Unit,
    private val createAdView: (String, Ad) -> View,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : DownloadsEventHandler<GridComponent, BaseViewHolder<GridComponent>>(TeaserSliderDiffCallback) {

    override fun getItemViewType(position: Int) = getItem(position)!!.componentType.ordinal

    override fun onBindViewHolder(holder: BaseViewHolder<GridComponent>, position: Int) = holder.bind(getItem(position)!!)

    override fun onBindViewHolder(
        holder: BaseViewHolder<GridComponent>,
        position: Int,
        payloads: MutableList<Any>
    ) = payloads.firstOrNull().let {
        if (it is GridSection.PodcastTeasers) holder.bindPayload(it) else onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<GridComponent> {
        val type = GridComponentType.entries[viewType]

        return when (type) {
            GridComponentType.Hero -> TeaserHighlightViewHolder.getInstance(
                parent = parent,
                onTeaserClick = onTeaserClick,
            )
            GridComponentType.Horizontal -> HorizontalListViewHolder.getInstance(
                parent = parent,
                onTeaserClick = onTeaserClick,
                onPlayOrPausePodcastEpisode = onPlayOrPausePodcast,
                formatDateAs = formatDate
            )
            GridComponentType.Teasers -> TeaserGridViewHolder.getInstance(
                parent = parent,
                onTeaserClick = onTeaserClick,
            )
            GridComponentType.Ad -> when {
                Toaster.isImageAdSupported(parent.context) ->
                    GridComponentBannerViewHolder.getInstance(
                        parent = parent,
                        onImageAdClick = onImageAdClick,
                        onDisplayAd = onImageAdDisplay,
                    )
                else -> ImageAdGridViewHolder.create(
                    parent,
                    onImageAdClick,
                    onImageAdDisplay
                )

            }
            GridComponentType.AdSlider -> ImageAdGridViewHolder.create(
                parent,
                onImageAdClick,
                onImageAdDisplay
            )
            GridComponentType.Header -> SectionHeaderViewHolder.getInstance(
                parent = parent,
                onSectionHeaderClick = onSectionHeaderClick,
            )
            GridComponentType.BannerAmazon -> BannerAdViewHolder.getInstance(
                parent = parent,
                createAdView = { adId, adData -> createAdView(adId, adData) as AdView },
                onDisplayAd = onAdDisplay,
                onClickAd = onAdClick,
            )
            GridComponentType.PinchAd -> AdViewHolder.getInstance(
                parent = parent,
                createAdView = { adId, adData -> createAdView(adId, adData) as AdManagerAdView },
                onDisplayAd = onAdDisplay,
                onClickAd = onAdClick,
            )
            GridComponentType.Teaser -> DisplayAdViewHolder.getInstance(
                parent = parent,
                createAdView = { adId, adData -> createAdView(adId, adData) as OptOutAdView },
                onDisplayAd = onAdDisplay,
                onClickAd = onAdClick,
            )
            else -> EmptyViewHolder.getInstance(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<GridComponent>) {
        holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<GridComponent>) {
        holder.detach()
    }
}
