/*
 * Routes a tapped grid teaser to a destination through the fragment's navigation view model.
 * Article teasers choose their route by which URL they carry, and podcast teasers open their
 * episode.
 */
package nl.selsaren.bravazo.grid.ui

import androidx.lifecycle.viewModelScope
import app.bravazo.viewmodels.DeepLinkNavigation
import kotlinx.coroutines.launch
import app.model.Destination2 as Destination
import teaser.ArticleTeaser
import teaser.PodcastTeaser
import teaser.Teaser

class GridItemClickHandler(private val receiver: Any?) : Function1<Teaser, Unit> {
    override fun invoke(teaser: Teaser) {
        val fragment = this.receiver as GridFragment
        val value = fragment.navigationViewModel
        when (teaser) {
            is ArticleTeaser -> {
                val appWebViewUrl = teaser.appWebViewUrl
                val redirectUrl = teaser.redirectUrl
                // The order sets priority: a non-blank web-view URL wins over a redirect URL. The
                // article detail screen is used only when both URLs are null or blank.
                when {
                    !appWebViewUrl.isNullOrBlank() ->
                        value.postRoute(
                            Destination.ValvaRo(appWebViewUrl, teaser.title)
                        )
                    !redirectUrl.isNullOrBlank() ->
                        value.viewModelScope.launch(block = DeepLinkNavigation(value, redirectUrl, teaser))
                    else -> value.postRoute(Destination.ArticleDetail(teaser.articleId))
                }
            }
            is PodcastTeaser -> teaser.podcastEpisode?.let { value.postRoute(Destination.PodcastEpisodeDetail(it.id)) }
        }
    }
}
