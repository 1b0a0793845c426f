package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArticleTeaserItemBinding
import app.date.DateFormatStyle
import nl.selsaren.bravazo.search.ui.SearchResultClickHandler
import java.util.Date
import app.feed.adapters.SearchAdapter

internal class ArticleTeaserDelegate(
    onClick: SearchResultClickHandler,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : SearchAdapter(onClick) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(parent) {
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
