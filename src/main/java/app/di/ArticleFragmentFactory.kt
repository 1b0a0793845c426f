package app.di

import android.os.Bundle
import nl.selsaren.bravazo.article.ui.ArticleFragment
import providers.ArticleFragmentProvider
import app.reader.model.ReaderArticleData
import screens.ReaderFragment

internal class ArticleFragmentFactory : ArticleFragmentProvider {

    override fun create(readerArticleData: ReaderArticleData): ReaderFragment {
        return ArticleFragment().apply {
            arguments = Bundle().apply {
                putInt("articleId", readerArticleData.articleId.toInt())
            }
        }
    }
}
