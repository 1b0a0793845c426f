/*
 * Turns a page path string into a navigation destination. invoke rejects blank paths and asks the
 * parser for a target. Podcast targets map straight to destinations, while news channels go
 * through handleNewsChannel, which checks the locally stored top menu. Any PagePathException
 * raised along the way comes back as a failed Result, and other exceptions propagate.
 */
package app.usecase

import app.model.Destination
import app.model.Destination.NewsChannel as NewsChannelDestination
import app.model.Destination.NewsTab as NewsTabDestination
import app.model.Destination.PodcastChannel as PodcastChannelDestination
import app.model.Destination.PodcastEpisode as PodcastEpisodeDestination
import app.model.Destination.PodcastOverview as PodcastOverviewDestination
import app.model.MenuItem
import app.model.PagePath.PagePathTarget
import app.repository.MenuRepository
import app.repository.PagePathParser
import nl.selsaren.bravazo.domain.exceptions.PagePathException
import app.action.ProcessPathAction as ProcessPath

class GetPageByPathRouteInfo(
    private val menuRepository: MenuRepository,
    private val pagePathRepository: PagePathParser
) : ProcessPath {

    /**
     * The path is asked for page information.
     * If the PagePath is found, return the domain object.
     */
    override suspend fun invoke(action: ProcessPath.Action): Result<Destination> {
        // The cast sits outside the try, so an action other than ProcessPath throws instead of
        // returning a failure.
        val path = (action as ProcessPath.Action.ProcessPath).path
        return try {
            // Whitespace-only paths also count as blank, so they fail as Empty without reaching
            // the parser.
            val pagePath = if (path.isBlank()) {
                throw PagePathException.Empty
            } else {
                pagePathRepository.parsePagePath(path)
            }

            // A target outside these four cases throws Unknown, which the catch below turns into a
            // failure.
            when (pagePath) {
                is PagePathTarget.PodcastChannel ->
                    Result.success(PodcastChannelDestination(pagePath.pagePath, pagePath.channelId))

                is PagePathTarget.PodcastEpisode -> Result.success(
                    PodcastEpisodeDestination(pagePath.pagePath, pagePath.episodeId)
                )

                is PagePathTarget.PodcastOverview ->
                    Result.success(PodcastOverviewDestination(pagePath.pagePath))

                is PagePathTarget.NewsChannel -> handleNewsChannel(path)
                else -> throw PagePathException.Unknown("Can not handle pagePath: $path")
            }
        } catch (throwable: PagePathException) {
            Result.failure(throwable)
        }
    }

    private suspend fun handleNewsChannel(path: String): Result<Destination> {
        // A failed menu read falls back to an empty list, so the path then opens as a plain
        // channel.
        val menuItems: List<MenuItem> = menuRepository.getLocalTopMenu().getOrElse { listOf() }

        // A path that is in the menu opens its tab, any other path the channel itself.
        val index = menuItems.indexOfFirst { it.path == path }

        // For example, a path that matches the third menu item gives index 2 and a NewsTab for tab
        // 2.
        val destination = if (index == -1) {
            NewsChannelDestination(path)
        } else {
            NewsTabDestination(path, index)
        }

        return Result.success(destination)
    }
}
