/*
 * DiffUtil item callback for Newsletter lists: a matching id means the same item, and equals
 * decides whether its content changed.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import app.model.Newsletter

object ArticleTeaserDiffCallback : DiffUtil.ItemCallback<Newsletter>() {
    override fun areItemsTheSame(oldItem: Newsletter, newItem: Newsletter) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Newsletter, newItem: Newsletter) = oldItem == newItem
}
