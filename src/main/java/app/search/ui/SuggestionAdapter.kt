/*
 * Shows search keywords as clickable rows using the teaser status layout. ListAdapter diffs
 * submitted lists with SuggestionDiffCallback, and tapping a row passes its keyword string to
 * onClick.
 */
package app.search.ui

import app.databinding.TeaserStatusBinding
import app.search.diff.SuggestionDiffCallback
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.model.SearchKeyword

internal class SuggestionAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<SearchKeyword, SuggestionViewHolder>(SuggestionDiffCallback) {

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) = with(getItem(position)) {
        holder.binding.statusText.text = keyword
        // The listener is reset on each bind, so a recycled row reports the keyword of the item it
        // currently shows.
        holder.binding.root.setOnClickListener { onClick(keyword) }
    }

    /**
     * viewType is ignored, so every suggestion row uses the same inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(
            TeaserStatusBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.teaser_status, parent, false)
            )
        )
}
