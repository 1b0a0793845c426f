package app.newspaper.di

import app.system.ArticleRepository

/**
 * Backs NewspaperReaderImpl.newspaperSource with the reader's repository.
 */
internal class NewspaperSourceProvider(private val reader: NewspaperReaderImpl) : () -> ArticleRepository {
    override fun invoke(): ArticleRepository = reader.getKoin().get()
}
