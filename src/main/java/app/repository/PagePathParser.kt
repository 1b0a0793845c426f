package app.repository

import app.model.PagePath.PagePathTarget
import app.model.PagePath.PagePathTarget.NewsChannel as NewsChannelPagePath
import app.model.PagePath.PagePathTarget.PodcastChannel as PodcastChannelPagePath
import app.model.PagePath.PagePathTarget.PodcastEpisode as PodcastEpisodePagePath
import app.model.PagePath.PagePathTarget.PodcastOverview as PodcastOverviewPagePath
import nl.selsaren.bravazo.domain.exceptions.PagePathException

/**
 * An implementation of the [PagePathRepository] that parses the pagePath strings into a PagePathTarget
 */
class PagePathParser(private val dataSource: ApiUrls) : PagePathRepository {
    @Throws(PagePathException.ChannelIdNotFound::class, PagePathException.EpisodeIdNotFound::class)
    override fun parsePagePath(pagePath: String): PagePathTarget =
        when {
            pagePath.startsWith("/podcast/episode") -> {
                PodcastEpisodePagePath(
                    pagePath = pagePath,
                    episodeId = getPodcastEpisodeId(pagePath)
                )
            }
            pagePath.startsWith("/podcast/") -> {
                PodcastChannelPagePath(
                    pagePath = pagePath,
                    channelId = getPodcastChannelId(pagePath)
                )
            }
            pagePath == "/podcast" -> PodcastOverviewPagePath(pagePath = pagePath)
            else -> NewsChannelPagePath(pagePath = pagePath)
        }

    /**
     * Helper function to extract the id of the episode from the pagePath
     *
     * @param pagePath The pagePath of the article
     * @throws [PagePathException.EpisodeIdNotFound] if the episode id could not be extracted
     * @return The id of the episode
     */
    private fun getPodcastEpisodeId(pagePath: String): Int =
        dataSource.buildUrl(pagePath)
            .queryParameter("articleId")
            ?.toIntOrNull()
            ?: throw PagePathException.EpisodeIdNotFound("Can not handle pagePath: $pagePath")

    /**
     * Helper function to extract the id of the channel from the pagePath
     *
     * @param pagePath The pagePath of the article
     * @throws [PagePathException.ChannelIdNotFound] if the channel id could not be extracted
     * @return The id of the channel
     */
    private fun getPodcastChannelId(pagePath: String): Int =
        pagePath
            .run { dataSource.buildUrl(this) }
            .pathSegments
            .lastOrNull()
            ?.toIntOrNull()
            ?: throw PagePathException.ChannelIdNotFound(
                "Could not extract channelId from: $pagePath"
            )
}
