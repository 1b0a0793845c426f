package app.action

import app.event.UiEvent
import app.model.Component
import app.model.TeaserType
import kotlinx.coroutines.flow.Flow

/**
 * Interface that models an article navigation action.
 */
internal interface NewsNavigation :
    ActionHandler<NewsNavigation.Destination, Flow<UiEvent<Component>>> {
    sealed class Destination {
        abstract val teaserType: TeaserType
        abstract val path: String

        data class News(val newsPath: String) : Destination() {
            override val teaserType: TeaserType = TeaserType.ArticleTeaserA
            override val path: String
                get() = newsPath
        }

        data object PodcastsOverview : Destination() {
            override val teaserType: TeaserType = TeaserType.PodcastEpisodeTypeA
            override val path: String = "/podcast"
        }

        data class Podcast(val dossierId: Int) : Destination() {
            override val teaserType: TeaserType = TeaserType.PodcastChannelTypeA
            override val path: String
                get() = "/podcast/$dossierId"
        }

        data class PodcastEpisode(val articleId: Int) : Destination() {
            override val teaserType: TeaserType = TeaserType.PodcastEpisodeTypeA
            override val path: String
                get() = "/podcast/episode?articleId=$articleId"
        }

        object Agenda : Destination() {
            override val teaserType: TeaserType = TeaserType.ArticleTeaserA
            override val path: String = "/agenda"
        }
    }
}
