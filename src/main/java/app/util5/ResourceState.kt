/*
 * Sealed loading states; SuccessState takes an ArticleContent and exposes it as data by casting it
 * to T.
 */
package app.util5

import app.reader.model.ArticleContent

sealed class ResourceState<out T> {
    class LoadingState : ResourceState<Nothing>()
    object LoadRequested : ResourceState<Nothing>()
    class SuccessState<out T : Any>(article: ArticleContent) : ResourceState<T>() {
        val data: T = article as T
    }
}
