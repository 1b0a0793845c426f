package app.reader.provider

import androidx.fragment.app.Fragment
import app.reader.model.ReaderArticleData

/**
 * Makes the fragment that shows one article of the newspaper reader.
 */
interface ArticleFragmentProvider {
    fun create(readerArticleData: ReaderArticleData): Fragment
}
