/*
 * Diffs ElraTecItem lists: items match by title, contents by full equality, and a changed pair
 * yields a payload so only its download state or selection is rebound.
 */
package elratec

import androidx.recyclerview.widget.DiffUtil
import app.model.ElraTecItem

object IssueDiffCallback : DiffUtil.ItemCallback<ElraTecItem>() {

    override fun areItemsTheSame(oldItem: ElraTecItem, newItem: ElraTecItem): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ElraTecItem, newItem: ElraTecItem): Boolean = oldItem == newItem

    /**
     * Download state is checked first, so when both it and selection change only the Download
     * payload is sent; null asks for a full rebind.
     */
    override fun getChangePayload(oldItem: ElraTecItem, newItem: ElraTecItem): Any? = when {
        oldItem.downloadState != newItem.downloadState ->
            NewspaperUiEvent.Download(newItem.downloadState)
        oldItem.isSelected != newItem.isSelected ->
            NewspaperUiEvent.Selection(newItem.isSelected)
        else -> null
    }
}
