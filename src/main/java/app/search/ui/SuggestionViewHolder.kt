/*
 * Holds the teaser status binding for one suggestion row. The adapter sets the row's text and
 * click listener through it.
 */
package app.search.ui

import app.databinding.TeaserStatusBinding
import androidx.recyclerview.widget.RecyclerView

internal class SuggestionViewHolder(
    val binding: TeaserStatusBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
