/*
 * Returns an ArticleRepository on each call by resolving it from the given component's Koin
 * container.
 */
package nl.selsaren.newspaperreader.worker

import app.system.ArticleRepository
import org.koin.core.component.KoinComponent

class ArticleRepositoryFactory(private val koinComponent: KoinComponent) : () -> ArticleRepository {
    override fun invoke(): ArticleRepository = koinComponent.getKoin().get()
}
