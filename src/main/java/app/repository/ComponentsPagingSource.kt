/*
 * Loads the components of one page path in forward steps keyed by load-more tokens. The first
 * load, with a null key, fetches the whole page and maps its string-typed settings into domain
 * components. Each later load fetches more articles for a token and wraps them in one synthetic
 * column component. Every loaded list passes through the filter before Paging sees it, while the
 * next key comes from the first usable column token in the unfiltered list. There is no previous
 * key, and a refresh always restarts from the first page.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.advertisement.AdvertisementMapper
import app.api.AccountApi
import app.model.AppStyle
import app.model.CellType
import app.model.Component
import app.model.ComponentSettings
import app.model.ComponentType
import app.model.Contents
import app.model.Dossier
import app.model.DisplayType
import nl.selsaren.bravazo.data.api.model.DisplayTypeDto
import timber.log.Timber
import java.util.UUID

class ComponentsPagingSource internal constructor(
  private val bravazoApi: AccountApi,
  private val path: String,
  private val componentCellType: CellType,
  private val deviceDisplayType: DisplayType,
  private val componentFilter: ComponentFilter
) : PagingSource<String, Component>() {
  /**
   * Any exception from fetching or mapping is logged at debug level and returned as an error
   * result instead of a page.
   */
  override suspend fun load(params: LoadParams<String>): LoadResult<String, Component> = try {
    val components = getComponents(params.key)
    // The next key is taken from the unfiltered list, so a column hidden by the ad filter can
    // still advance paging; a null key ends appending.
    LoadResult.Page(
      data = componentFilter(components),
      prevKey = null,
      nextKey = findFirstColumnKey(components)
    )
  } catch (exception: Exception) {
    Timber.d(exception, "An error occurred while loading components")
    LoadResult.Error(exception.toDomainException())
  }

  suspend fun getComponents(loadMoreToken: String?): List<Component> {
    // A null token means the initial load of the full page.
    if (loadMoreToken == null) {
      val components = bravazoApi
        .getPage(path, true, true)
        .components

      // A component is dropped when its cell type or type string is not recognised; for example
      // cellType "Unknown" maps to null and the whole component is skipped. String matches are
      // exact, case included.
      return components.mapNotNull {
        // An unrecognised appStyle only becomes null and does not drop the component.
        val appStyle = when (it.componentSettings.appStyle) {
          "Card" -> AppStyle.Card
          "Flat" -> AppStyle.Flat
          else -> null
        }

        val cellType = when (it.componentSettings.cellType) {
          "ArticleHighlightA" -> CellType.ArticleHighlightA
          "ArticleCentredImageTeaserA" -> CellType.ArticleCenteredImageTeaserA
          "ArticleTeaserA" -> CellType.ArticleTeaserA
          "ArticleTeaserB" -> CellType.ArticleTeaserB
          "ArticleTeaserC" -> CellType.ArticleTeaserC
          "ArticleTeaserD" -> CellType.ArticleTeaserD
          "ArticleTeaserE" -> CellType.ArticleTeaserE
          "ArticleTeaserSliderA" -> CellType.ArticleTeaserSliderA
          "ArticleTeaserSliderB" -> CellType.ArticleTeaserSliderB
          "ArticleTeaserSliderC" -> CellType.ArticleTeaserSliderC
          "ArticleTeaserSliderD" -> CellType.ArticleTeaserSliderD
          "PodcastChannelTypeA" -> CellType.PodcastChannelTypeA
          "PodcastDetails" -> CellType.PodcastDetails
          "PodcastEpisodeDetails" -> CellType.PodcastEpisodeDetails
          "PodcastEpisodeTypeA" -> CellType.PodcastEpisodeTypeA
          "PodcastEpisodes" -> CellType.PodcastEpisodes
          "PodcastTeaserSliderA" -> CellType.PodcastTeaserSliderA
          "GoogleAdMobBanner" -> CellType.GoogleAdMobBanner
          "GoogleAdManagerBanner" -> CellType.GoogleAdManagerBanner
          "JobListingTeaser" -> CellType.JobListingTeaser
          "CalendarTeaserA" -> CellType.CalendarTeaserA
          "SectionHeaderA" -> CellType.SectionHeaderA
          "OptOutBanner" -> CellType.OptOutBanner
          "BravazoBannerImage" -> CellType.BravazoBannerImage
          else -> null
        }

        val type = when (it.componentSettings.type) {
          "Hero" -> ComponentType.Hero
          "Slider" -> ComponentType.Slider
          "Column" -> ComponentType.Column
          "Banner" -> ComponentType.Banner
          "SectionHeader" -> ComponentType.SectionHeader
          "OptOutBanner" -> ComponentType.OptOutBanner
          "GoogleAdManagerBanner" -> ComponentType.AdManagerBanner
          "GoogleAdMobBanner" -> ComponentType.AdMobBanner
          else -> null
        }

        // Settings exist only when both the cell type and the type were recognised; a null here
        // makes the component below return null as well.
        val componentSettings = if (cellType != null && type != null) {
          ComponentSettings(
            appStyle = appStyle,
            backgroundColor = it.componentSettings.backgroundColor,
            borderPosition = it.componentSettings.borderPosition,
            cellType = cellType,
            foregroundColor = it.componentSettings.foregroundColor,
            numberOfArticles = it.componentSettings.numberOfArticles,
            type = type,
            sectionTitle = it.componentSettings.sectionTitle,
            pagePath = it.componentSettings.pagePath,
            displayType = when (it.componentSettings.displayType) {
              // This when has no else branch, so it must cover every DisplayTypeDto value for the
              // code to compile.
              DisplayTypeDto.Any -> DisplayType.Any
              DisplayTypeDto.Phone -> DisplayType.Phone
              DisplayTypeDto.Tablet -> DisplayType.Tablet
            },
            loadMoreToken = it.componentSettings.loadMoreToken,
            adUnitId = it.componentSettings.adUnitId,
            adSize = it.componentSettings.adSize
          )
        } else {
          null
        }

        if (componentSettings != null) {
          // Missing content lists stay null, and null advertisement entries are removed before
          // mapping.
          val contents = Contents(
            articles = it.contents.articles?.map { dto -> dto.toArticle() },
            advertisements = it.contents.advertisements?.filterNotNull()?.map { dto -> with(AdvertisementMapper) { dto.toAdvertisement() } },
            dossiers = it.contents.dossiers?.map { dto ->
              Dossier(
                id = dto.id,
                imageUrl = dto.imageUrl,
                name = dto.name,
                baseColor = dto.baseColor,
                description = dto.description
              )
            }
          )

          Component(
            componentSettings = componentSettings,
            contents = contents,
            id = it.id,
            name = it.name
          )
        } else {
          null
        }
      }
    } else {
      return if (loadMoreToken.isBlank()) {
        // A blank token loads no components.
        emptyList()
      } else {
        // This response carries articles and a next token but no component settings, so the
        // settings below are built here.
        val moreArticles = bravazoApi
          .getMoreArticles(loadMoreToken)

        val articles = moreArticles.articles?.map { it.toArticle() }

        if (articles != null) {
          // The cell type given to the factory and the device's own display type let this
          // component pass the display filter, and as a Column with the response's token it
          // supplies the next key through findFirstColumnKey.
          val componentSettings = ComponentSettings(
            appStyle = AppStyle.Card,
            backgroundColor = null,
            borderPosition = null,
            cellType = componentCellType,
            foregroundColor = null,
            numberOfArticles = articles.size,
            type = ComponentType.Column,
            sectionTitle = null,
            pagePath = null,
            displayType = deviceDisplayType,
            loadMoreToken = moreArticles.loadMoreToken,
            adUnitId = null,
            adSize = null
          )

          val contents = Contents(
            articles = articles,
            advertisements = null,
            dossiers = null
          )

          // A new random id is made on every load, so fetching the same token twice gives
          // components with different ids.
          listOf(
            Component(
              componentSettings = componentSettings,
              contents = contents,
              id = UUID.randomUUID().toString(),
              name = "MoreArticles"
            )
          )
        } else {
          // No articles gives an empty page, whose null next key stops further appends.
          emptyList()
        }
      }
    }
  }

  /**
   * Returning null makes a refresh load with a null key, which fetches the full page again.
   */
  override fun getRefreshKey(state: PagingState<String, Component>): String? {
    return null
  }

  /**
   * Example: on a phone, for [Hero, Column(Tablet, "a"), Column(Any, ""), Column(Phone, "b")] the
   * result is "b"; the tablet column and the blank token are skipped and the search goes on.
   */
  fun findFirstColumnKey(result: List<Component>): String? {
    var columnKey: String? = null

    for (component in result) {
      if (component.componentSettings.type == ComponentType.Column &&
        (component.componentSettings.displayType == DisplayType.Any ||
          component.componentSettings.displayType == deviceDisplayType)
      ) {
        val loadMoreToken = component.componentSettings.loadMoreToken

        if (loadMoreToken != null && !loadMoreToken.isBlank()) {
          columnKey = loadMoreToken
          break
        }
      }
    }

    return columnKey
  }
}
