/*
 * Converts the article id between its bundle and saved-state forms and a typed value: toBundle
 * writes it under the key "articleId", and fromBundle and fromSavedStateHandle read that same key
 * back, each throwing IllegalArgumentException when it is absent.
 */
package nl.selsaren.bravazo.article.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Arguments of the article destination (`nav_article`), in the shape of Safe Args. */
data class ArticleFragmentArgs(
    val articleId: Int,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("articleId", this.articleId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
            // Checked first because getInt returns 0 for a missing key, which would otherwise pass
            // as article 0.
            if (!bundle.containsKey("articleId")) {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            return ArticleFragmentArgs(bundle.getInt("articleId"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleFragmentArgs {
            val articleId = savedStateHandle.get<Int>("articleId")
                ?: throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            return ArticleFragmentArgs(articleId)
        }
    }
}
