package nl.selsaren.bravazo.grid.ui

import androidx.lifecycle.viewModelScope
import app.bravazo.viewmodels.DeepLinkNavigation
import kotlinx.coroutines.launch
import navigation.Destination
import teaser.ArticleTeaserHolder
import teaser.PodcastTeaserHolder
import teaser.TeaserHolder

class GridItemClickHandler(private val receiver: Any?) : Function1<TeaserHolder, Unit> {
    override fun invoke(teaser: TeaserHolder) {
        val fragment = this.receiver as GridFragment
        val value = fragment.navigationViewModel
        when (teaser) {
            is ArticleTeaserHolder -> {
                val appWebViewUrl = teaser.appWebViewUrl
                val redirectUrl = teaser.redirectUrl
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
            is PodcastTeaserHolder -> teaser.podcastEpisode?.let { value.postRoute(Destination.PodcastEpisodeDetail(it.id)) }
        }
    }
}
