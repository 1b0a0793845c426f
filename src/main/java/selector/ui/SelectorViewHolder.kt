package selector.ui

import androidx.recyclerview.widget.RecyclerView
import app.model.Selection
import databinding.SelectorItemBinding

/**
 * The ViewHolder for selectable options.
 *
 * @param binding The inflated layout for a single item.
 * @param onSelected The callback invoked when the item is selected (clicked).
 */
internal class SelectorViewHolder(
	internal val binding: SelectorItemBinding,
	internal val onSelected: (selection: Selection<*>) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
	companion object {
		const val ITEM_TYPE = 0
	}
}
