/*
 * Builds the fragment shown for a reader article: a new ArticleFragment whose arguments bundle
 * carries the article id, converted to Int, under the key "articleId".
 */
package app.di

import android.os.Bundle
import nl.selsaren.bravazo.article.ui.ArticleFragment
import androidx.fragment.app.Fragment
import app.reader.provider.ArticleFragmentProvider
import app.reader.model.ReaderArticleData

internal class ArticleFragmentFactory : ArticleFragmentProvider {

    override fun create(readerArticleData: ReaderArticleData): Fragment {
        return ArticleFragment().apply {
            arguments = Bundle().apply {
                putInt("articleId", readerArticleData.articleId.toInt())
            }
        }
    }
}
