/*
 * Sealed set of page path errors whose message is the path value, fixed when the error is built.
 */
package nl.selsaren.bravazo.domain.exceptions

sealed class PagePathException(val path: String) : Exception() {
    /**
     * Final, so no subclass can change it; for Empty it is the fixed text.
     */
    final override val message: String = path

    object Empty : PagePathException("Can not request empty pagePath")

    class Unknown(path: String): PagePathException(path = path)

    class ChannelIdNotFound(path: String) : PagePathException(path = path)

    class EpisodeIdNotFound(path: String) : PagePathException(path = path)
}
