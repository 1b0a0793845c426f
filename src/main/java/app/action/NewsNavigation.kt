/*
 * Models navigation requests as Destination values that pair a path with the teaser CellType for
 * their cells, and a handler turns one into a Flow of PagingData of Component for paged display.
 */
package app.action

import androidx.paging.PagingData
import app.model.Component
import app.model.CellType
import kotlinx.coroutines.flow.Flow

/**
 * Interface that models an article navigation action.
 */
interface NewsNavigation :
    ActionHandler<NewsNavigation.Destination, Flow<PagingData<Component>>> {
    sealed class Destination {
        abstract val teaserType: CellType
        abstract val path: String

        data class News(val newsPath: String) : Destination() {
            override val teaserType: CellType = CellType.ArticleTeaserA
            /**
             * Returns newsPath unchanged, e.g. News("/sport") has path "/sport".
             */
            override val path: String
                get() = newsPath
        }

        data object PodcastsOverview : Destination() {
            override val teaserType: CellType = CellType.PodcastEpisodeTypeA
            override val path: String = "/podcast"
        }

        data class Podcast(val dossierId: Int) : Destination() {
            override val teaserType: CellType = CellType.PodcastChannelTypeA
            /**
             * Built on each read from dossierId, e.g. Podcast(42) gives "/podcast/42".
             */
            override val path: String
                get() = "/podcast/$dossierId"
        }

        data class PodcastEpisode(val articleId: Int) : Destination() {
            override val teaserType: CellType = CellType.PodcastEpisodeTypeA
            /**
             * Puts articleId in a query parameter, e.g. PodcastEpisode(7) gives
             * "/podcast/episode?articleId=7".
             */
            override val path: String
                get() = "/podcast/episode?articleId=$articleId"
        }

        object Agenda : Destination() {
            /**
             * Shares ArticleTeaserA with News, so the teaser type alone does not tell them apart.
             */
            override val teaserType: CellType = CellType.ArticleTeaserA
            override val path: String = "/agenda"
        }
    }
}
