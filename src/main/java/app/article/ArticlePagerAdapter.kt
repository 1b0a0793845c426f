/*
 * Supplies one page fragment per article target to a ViewPager2, using the pager fragment's child
 * fragment manager and lifecycle. Each page is built by the injected provider from the article id
 * and carries its full target in its arguments.
 */
package app.article

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.reader.model.ReaderArticleData
import app.reader.provider.ArticleFragmentProvider
import newspaper.page.ArticleTarget

class ArticlePagerAdapter(
    fragment: ArticlePagerFragment,
    val articles: List<ArticleTarget>,
    private val articleFragmentProvider: ArticleFragmentProvider
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val article = articles[position]
        val articleData = ReaderArticleData(article.articleId)

        val f = articleFragmentProvider.create(articleData)
        // Keeps any arguments the provider already set and adds the target under "article_key",
        // creating a new Bundle only when the fragment has none.
        val args = f.arguments ?: Bundle()
        args.putParcelable("article_key", articles[position])
        f.arguments = args

        return f
    }

    override fun getItemCount(): Int {
        return articles.size
    }
}
