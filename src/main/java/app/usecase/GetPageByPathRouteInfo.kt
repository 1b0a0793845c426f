package app.usecase

import app.model.Destination
import app.model.MenuItem
import app.model.PagePath.PagePathTarget
import app.repository.MenuRepository
import app.repository.PagePathParser
import nl.selsaren.bravazo.domain.exceptions.PagePathException
import app.action.ProcessPath

class GetPageByPathRouteInfo(
    private val menuRepository: MenuRepository,
    private val pagePathRepository: PagePathParser
) : ProcessPath {

    /**
     * The path is asked for page information.
     * If the PagePath is found, return the domain object.
     */
    override suspend fun invoke(action: ProcessPath.Action.ProcessPath): Result<Destination> {
        val path = action.path
        return try {
            val pagePath = if (path.isBlank()) {
                throw PagePathException.Empty
            } else {
                pagePathRepository.parsePagePath(path)
            }

            when (pagePath) {
                is PagePathTarget.PodcastChannelPagePath ->
                    Result.success(Destination.PodcastChannelDestination(pagePath.pagePath, pagePath.channelId))

                is PagePathTarget.PodcastEpisodePagePath -> Result.success(
                    Destination.PodcastEpisodeDestination(pagePath.pagePath, pagePath.episodeId)
                )

                is PagePathTarget.PodcastOverviewPagePath ->
                    Result.success(Destination.PodcastOverviewDestination(pagePath.pagePath))

                is PagePathTarget.NewsChannelPagePath -> handleNewsChannel(path)
                else -> throw PagePathException.Unknown("Can not handle pagePath: $path")
            }
        } catch (throwable: PagePathException) {
            Result.failure(throwable)
        }
    }

    private suspend fun handleNewsChannel(path: String): Result<Destination> {
        val menuItems: List<MenuItem> = menuRepository.getMenuItems().getOrElse { listOf() }

        // A path that is in the menu opens its tab, any other path the channel itself.
        val index = menuItems.indexOfFirst { it.path == path }

        val destination = if (index == -1) {
            Destination.NewsChannelDestination(path)
        } else {
            Destination.NewsTabDestination(path, index)
        }

        return Result.success(destination)
    }
}
