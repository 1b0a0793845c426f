/*
 * Turns one Component and its meta settings into a GridComponent for the grid. The layout type
 * comes from the component type, and teasers are built according to the cell type. Display ads are
 * collected, dossiers become podcasts, and ad view data is built for the three ad banner types.
 * Podcast cells join each article teaser to an episode by article id. Other cells use the article
 * teaser mapping with partner-content detection. The settings supply feature flags, link-dialog
 * behaviour, the website URL and the region header.
 */
package grid.components

import android.util.Size
import app.ads.AdItem
import app.ads.SharedAd
import app.adsize.toAdSize
import utils.parseIsoDate
import app.grid.GridComponent
import app.layout.BorderPosition
import app.layout.GridComponentType
import app.model.Advertisement
import app.model.Component
import app.model.ComponentMetaSettings
import app.model.CellType
import app.model.ComponentType
import mapper.EpisodeMapper
import app.podcast.toPodcast
import teaser.PodcastTeaser

class GridComponentsWithContentMapper(
    private val input: Component,
    private val settings: ComponentMetaSettings,
) {

    /**
     * Each call builds a fresh GridComponent from the same input; nothing is cached between calls.
     */
    fun map(): GridComponent {
        return GridComponent(
            id = input.id,
            name = input.name,
            componentType = when (input.componentSettings.type) {
                ComponentType.Hero -> GridComponentType.Hero
                ComponentType.Slider -> GridComponentType.Slider
                ComponentType.Column -> GridComponentType.Column
                // A Banner with two or more advertisements becomes a collection banner, e.g. 3 ads
                // gives CollectionImageBanner, while a null list counts as 0 and gives
                // ImageBanner. The count includes every advertisement kind, although only display
                // ads are kept in ads below.
                ComponentType.Banner ->
                    if ((input.contents.advertisements ?: emptyList()).size > 1) GridComponentType.CollectionImageBanner
                    else GridComponentType.ImageBanner
                ComponentType.AdMobBanner -> GridComponentType.AdMobBanner
                ComponentType.AdManagerBanner -> GridComponentType.AdManagerBanner
                ComponentType.OptOutBanner -> GridComponentType.OptOutBanner
                ComponentType.SectionHeader -> GridComponentType.SectionHeader
            },
            cellType = input.componentSettings.cellType,
            sectionTitle = input.componentSettings.sectionTitle ?: "",
            pagePath = input.componentSettings.pagePath ?: "",
            borderPosition = when (input.componentSettings.borderPosition) {
                "Top" -> BorderPosition.Top
                "Bottom" -> BorderPosition.Bottom
                else -> null
            },
            teasers = when (input.componentSettings.cellType) {
                CellType.PodcastTeaserSliderA -> {
                    // Episodes are indexed by id so each article teaser can find its episode by
                    // articleId. A teaser with no matching episode gets null, and if two episodes
                    // share an id, associateBy keeps the last one.
                    val podcastEpisodes = EpisodeMapper.toPodcastEpisodes(input).associateBy { episode -> episode.id }
                    (input.contents.articles ?: emptyList()).map { teaser ->
                        val podcastEpisode = podcastEpisodes.get(teaser.articleId)
                        // The teaser type is computed with partner content fixed to false, unlike
                        // the generic branch, so it is the same for every teaser in this
                        // component.
                        val teaserType = TeaserMapper.teaserType(input, false)
                        PodcastTeaser(
                            articleId = teaser.articleId,
                            articleType = teaser.articleType,
                            teaserType = teaserType,
                            publicationDate = parseIsoDate(teaser.displayDate),
                            subtitle = teaser.intro,
                            title = teaser.headline,
                            imageUrl = teaser.media?.firstOrNull()?.path,
                            foregroundColor = input.componentSettings.foregroundColor,
                            backgroundColor = input.componentSettings.backgroundColor,
                            podcastEpisode = podcastEpisode,
                        )
                    }
                }

                // These header and banner cells carry no teasers, so GridContentCheck decides on
                // other fields.
                CellType.SectionHeaderA,
                CellType.BravazoBannerImage -> listOf()
                // Built the same way as PodcastTeaserSliderA: episodes are matched by article id
                // and the teaser type ignores partner content.
                CellType.PodcastEpisodeTypeA -> {
                    val podcastEpisodes = EpisodeMapper.toPodcastEpisodes(input).associateBy { episode -> episode.id }
                    (input.contents.articles ?: emptyList()).map { teaser ->
                        val podcastEpisode = podcastEpisodes.get(teaser.articleId)
                        val teaserType = TeaserMapper.teaserType(input, false)
                        PodcastTeaser(
                            articleId = teaser.articleId,
                            articleType = teaser.articleType,
                            teaserType = teaserType,
                            publicationDate = parseIsoDate(teaser.displayDate),
                            subtitle = teaser.intro,
                            title = teaser.headline,
                            imageUrl = teaser.media?.firstOrNull()?.path,
                            foregroundColor = input.componentSettings.foregroundColor,
                            backgroundColor = input.componentSettings.backgroundColor,
                            podcastEpisode = podcastEpisode,
                        )
                    }
                }
                else -> {
                    (input.contents.articles ?: emptyList()).map {
                        // For every other cell type, each article becomes an article teaser whose
                        // type depends on whether that article is partner content.
                        TeaserMapper.toArticleTeaser(
                            it,
                            TeaserMapper.teaserType(input, TeaserMapper.isPartnerContent(it)),
                            settings.teaserFeatureFlags,
                        )
                    }
                }
            },
            ads = (input.contents.advertisements ?: emptyList()).filterIsInstance<Advertisement.DisplayAd>().map {
                // Only DisplayAd advertisements reach this point, because other kinds are dropped
                // by filterIsInstance. The newTab flag follows the showImageLinkDialog setting.
                SharedAd(
                    advertisementId = it.advertisementId,
                    width = it.width,
                    height = it.height,
                    imageUrl = it.imageUrl,
                    targetUrl = it.targetUrl,
                    newTab = settings.showImageLinkDialog
                )
            },
            podcasts = input.contents.dossiers?.map { it.toPodcast() },
            adViewData = when (input.componentSettings.type) {
                // Ad view data exists only for the three ad banner types, and every other type
                // yields null, which GridContentCheck reads as missing content for ad banners.
                ComponentType.AdMobBanner -> {
                    AdItem.BannerAdItem(
                        unitId = input.componentSettings.adUnitId.toString(),
                        adSize = input.componentSettings.adSize.toAdSize(),
                        targetUrl = settings.websiteUrl
                    )
                }

                ComponentType.AdManagerBanner -> {
                    AdItem.AdManagerBannerItem(
                        unitId = input.componentSettings.adUnitId.toString(),
                        adSize = input.componentSettings.adSize.toAdSize(),
                        adManager = settings.region?.header,
                        targetUrl = settings.websiteUrl
                    )
                }

                // Opt-out banners get their size from displaySize instead of toAdSize, and they
                // carry no target URL.
                ComponentType.OptOutBanner -> {
                    AdItem.DisplayAdItem(
                        unitId = input.componentSettings.adUnitId.toString(),
                        adSize = displaySize(input.componentSettings.adSize),
                        adManager = settings.region?.header,
                    )
                }

                else -> null
            },
        )
    }

    /**
     * Maps an ad-size code to pixel dimensions, e.g. "W728_H90" gives 728 x 90, and a null or
     * unrecognised code falls back to 300 x 250.
     */
    private fun displaySize(value: String?): Size {
        return when (value) {
            "W300_H250" -> Size(300, 250)
            "W320_H100" -> Size(320, 100)
            "W728_H90" -> Size(728, 90)
            "W970_H250" -> Size(970, 250)
            else -> Size(300, 250)
        }
    }
}
