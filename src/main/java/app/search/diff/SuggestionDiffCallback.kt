/*
 * Lets a list adapter work out changes between lists of recent search keywords.
 */
package app.search.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.SearchKeyword

/** Compares recent search keywords by their text. */
object SuggestionDiffCallback : DiffUtil.ItemCallback<SearchKeyword>() {
    /**
     * The same keyword text counts as the same row, so a change to a keyword's other fields
     * updates that row in place.
     */
    override fun areItemsTheSame(oldItem: SearchKeyword, newItem: SearchKeyword) = oldItem.keyword == newItem.keyword
    /**
     * Full equality decides whether a matched row has to be redrawn.
     */
    override fun areContentsTheSame(oldItem: SearchKeyword, newItem: SearchKeyword) = oldItem == newItem
}
