/*
 * Turns a tapped search result into navigation. Article teasers open the nav_article destination
 * with their id under "articleId" and SearchAnimationConfig transitions, while podcast teasers are
 * only logged at debug level.
 */
package nl.selsaren.bravazo.search.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.search.ui.SearchAnimationConfig
import timber.log.Timber
import nl.selsaren.bravazo.search.R
import teaser.ArticleTeaser
import teaser.PodcastTeaser
import teaser.Teaser

/**
 * Implements the function type, so an instance can be passed straight in as the adapter's click
 * callback.
 */
class SearchResultClickHandler(private val fragment: SearchFragment) : (Teaser) -> Unit {
    override fun invoke(teaser: Teaser) {
        when (teaser) {
            is ArticleTeaser -> fragment.findNavController().navigate(
                R.id.nav_article,
                Bundle().apply { putInt("articleId", teaser.articleId) },
                navOptions { anim(SearchAnimationConfig) }
            )

            is PodcastTeaser -> Timber.d("Missing #navigateToPodcastFragment for $teaser")
        }
    }
}
