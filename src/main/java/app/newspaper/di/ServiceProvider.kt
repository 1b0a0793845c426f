package app.newspaper.di

import app.system.ArticleRepository

/**
 * Backs NewspaperReaderImpl.service with the reader's repository.
 */
internal class ServiceProvider(private val reader: NewspaperReaderImpl) : () -> ArticleRepository {
    override fun invoke(): ArticleRepository = reader.getKoin().get()
}
