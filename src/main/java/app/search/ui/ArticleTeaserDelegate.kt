/*
 * Creates the view holder for article teasers in search results. It inflates the article teaser
 * layout against the parent without attaching it, binds it, and hands the date formatter to each
 * holder so it can render publication dates.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.teaser.TeaserViewHolder
import app.databinding.ArticleTeaserItemBinding
import dateformat.DateFormatStyle
import nl.selsaren.bravazo.search.ui.SearchResultClickHandler
import java.util.Date
import app.feed.adapters.SearchAdapter

internal class ArticleTeaserDelegate(
    onClick: SearchResultClickHandler,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : SearchAdapter(onClick) {

    /**
     * viewType is ignored, so every row this delegate creates is an ArticleTeaserViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserViewHolder = with(parent) {
        ArticleTeaserViewHolder(
            ArticleTeaserItemBinding.bind(
                LayoutInflater.from(this.context)
                    .inflate(
                        R.layout.article_teaser_item,
                        this, false
                    )
            ),
            formatDate,
        )
    }
}
