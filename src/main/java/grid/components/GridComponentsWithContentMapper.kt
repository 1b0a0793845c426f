package grid.components

import android.util.Size
import app.ads.AdItem
import app.ads.SharedAd
import app.adsize.toAdSize
import app.date.parseIsoDate
import app.grid.GridComponent
import app.layout.BorderPosition
import app.layout.GridComponentCellType
import app.layout.GridComponentType
import app.model.Advertisement
import app.model.Component
import app.model.ComponentMetaSettings
import app.model.DisplayType
import app.model.GridViewType
import app.podcast.toPodcast
import app.teaser.PodcastTeaser
import com.google.android.gms.internal.measurement.W1_2

class GridComponentsWithContentMapper(
    private val input: Component,
    private val settings: ComponentMetaSettings,
) {

    fun map(): GridComponent {
        return GridComponent(
            id = input.id,
            name = input.name,
            componentType = when (input.componentSettings.type) {
                GridViewType.Banner -> GridComponentType.Hero
                GridViewType.Slider -> GridComponentType.Slider
                GridViewType.Column -> GridComponentType.Column
                GridViewType.ImageBanner ->
                    if ((input.contents.advertisements ?: emptyList()).size > 1) GridComponentType.CollectionImageBanner
                    else GridComponentType.ImageBanner
                GridViewType.AdMobBanner -> GridComponentType.AdMobBanner
                GridViewType.AdManagerBanner -> GridComponentType.AdManagerBanner
                GridViewType.OptOutBanner -> GridComponentType.OptOutBanner
                GridViewType.SectionHeader -> GridComponentType.SectionHeader
            },
            cellType = when (input.componentSettings.displayType) {
                DisplayType.ArticleTeaserHighlightA -> GridComponentCellType.ArticleHighlightA
                DisplayType.ArticleTeaserA -> GridComponentCellType.ArticleTeaserA
                DisplayType.ArticleTeaserCenteredImageA -> GridComponentCellType.ArticleCenteredImageTeaserA
                DisplayType.ArticleTeaserB -> GridComponentCellType.ArticleTeaserB
                DisplayType.ArticleTeaserC -> GridComponentCellType.ArticleTeaserC
                DisplayType.ArticleTeaserD -> GridComponentCellType.ArticleTeaserD
                DisplayType.ArticleTeaserE -> GridComponentCellType.ArticleTeaserE
                DisplayType.ArticleTeaserSliderA -> GridComponentCellType.ArticleTeaserSliderA
                DisplayType.ArticleTeaserSliderB -> GridComponentCellType.ArticleTeaserSliderB
                DisplayType.ArticleTeaserSliderC -> GridComponentCellType.ArticleTeaserSliderC
                DisplayType.ArticleTeaserSliderD -> GridComponentCellType.ArticleTeaserSliderD
                DisplayType.CalendarTeaserA -> GridComponentCellType.CalendarTeaserA
                DisplayType.PodcastTeaserSliderA -> GridComponentCellType.PodcastTeaserSliderA
                DisplayType.PodcastChannelTypeA -> GridComponentCellType.PodcastChannelTypeA
                DisplayType.PodcastEpisodeTypeA -> GridComponentCellType.PodcastEpisodeTypeA
                DisplayType.SectionHeaderA -> GridComponentCellType.SectionHeaderA
                DisplayType.BannerImage -> GridComponentCellType.BannerImage
                DisplayType.BannerAdMob -> GridComponentCellType.BannerAdMob
                DisplayType.BannerAdManager -> GridComponentCellType.BannerAdManager
                DisplayType.BannerOptOut -> GridComponentCellType.BannerOptOut
                DisplayType.PodcastEpisodes -> GridComponentCellType.PodcastEpisodes
                DisplayType.PodcastDetails -> GridComponentCellType.PodcastDetails
                DisplayType.PodcastEpisodeDetails -> GridComponentCellType.PodcastEpisodeDetails
                DisplayType.JobListingTeaserA -> GridComponentCellType.JobListingTeaser
            },
            sectionTitle = input.componentSettings.sectionTitle ?: "",
            pagePath = input.componentSettings.pagePath ?: "",
            borderPosition = when (input.componentSettings.borderPosition) {
                "Top" -> BorderPosition.Top
                "Bottom" -> BorderPosition.Bottom
                else -> null
            },
            teasers = when (input.componentSettings.displayType) {
                DisplayType.PodcastTeaserSliderA -> {
                    val podcastEpisodes = input.podcastEpisodes()?.associateBy { episode -> episode.id }
                    (input.contents.articles ?: emptyList()).map { teaser ->
                        val podcastEpisode = podcastEpisodes?.get(teaser.articleId)
                        val teaserType = input.teaserType(false)
                        PodcastTeaser(
                            id = teaser.articleId,
                            articleType = teaser.articleType,
                            styleType = teaserType,
                            displayDate = teaser.displayDate.parseIsoDate(),
                            podcastEpisode = podcastEpisode,
                            content = W1_2.d(teaser),
                            foregroundColor = input.componentSettings.foregroundColor,
                            backgroundColor = input.componentSettings.backgroundColor,
                        )
                    }
                }

                DisplayType.SectionHeaderA,
                DisplayType.BannerImage -> listOf()
                DisplayType.PodcastEpisodeTypeA -> {
                    val podcastEpisodes = input.podcastEpisodes()?.associateBy { episode -> episode.id }
                    (input.contents.articles ?: emptyList()).map { teaser ->
                        val podcastEpisode = podcastEpisodes?.get(teaser.articleId)
                        val teaserType = input.teaserType(false)
                        PodcastTeaser(
                            id = teaser.articleId,
                            articleType = teaser.articleType,
                            styleType = teaserType,
                            displayDate = teaser.displayDate.parseIsoDate(),
                            podcastEpisode = podcastEpisode,
                            content = W1_2.d(teaser),
                            foregroundColor = input.componentSettings.foregroundColor,
                            backgroundColor = input.componentSettings.backgroundColor,
                        )
                    }
                }
                else -> {
                    (input.contents.articles ?: emptyList()).map {
                        W1_2.g(
                            it,
                            input.teaserType(it.contentType.name == "Partnercontent"),
                            settings.teaserFeatureFlags,
                        )
                    }
                }
            },
            ads = (input.contents.advertisements ?: emptyList()).filterIsInstance<Advertisement.DisplayAd>().map {
                SharedAd(
                    advertisementId = it.advertisementId,
                    width = it.width,
                    height = it.height,
                    imageUrl = it.imageUrl,
                    targetUrl = it.targetUrl,
                    newTab = settings.showImageLinkDialog
                )
            },
            podcasts = input.contents.podcasts?.map { it.toPodcast() },
            adViewData = when (input.componentSettings.type) {
                GridViewType.AdMobBanner -> {
                    AdItem.BannerAdItem(
                        adUnitId = input.componentSettings.adUnitId.toString(),
                        adSize = input.componentSettings.adSize.toAdSize(),
                        targetUrl = settings.websiteUrl
                    )
                }

                GridViewType.AdManagerBanner -> {
                    AdItem.AdManagerBannerItem(
                        adUnitId = input.componentSettings.adUnitId.toString(),
                        adSize = input.componentSettings.adSize.toAdSize(),
                        adManager = settings.region?.header,
                        targetUrl = settings.websiteUrl
                    )
                }

                GridViewType.OptOutBanner -> {
                    AdItem.DisplayAdItem(
                        adUnitId = input.componentSettings.adUnitId.toString(),
                        adSize = displaySize(input.componentSettings.adSize),
                        adManager = settings.region?.header,
                    )
                }

                else -> null
            },
        )
    }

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
