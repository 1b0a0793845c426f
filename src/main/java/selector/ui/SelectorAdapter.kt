package selector.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import app.model.Selection
import databinding.SelectorItemBinding

/**
 * Adapter for a list of selectable options.
 *
 * @param onSelected Callback invoked when an option is selected.
 */
internal class SelectorAdapter(
	private val onSelected: (Selection<*>) -> Unit,
) : ListAdapter<Selection<*>, SelectorViewHolder>(SelectorDiffCallback) {

	override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
		val item = getItem(position)
		with(holder.binding) {
			label.text = item.label

			// Show a checkmark icon if the current item is the selected one.
			val context = root.context
			val icon = if (item.selected) {
				AppCompatResources.getDrawable(context, R.drawable.ic_check)
			} else null

			label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

			// Accessibility support.
			root.contentDescription = item.label
			// Build up the click listener.
			root.setOnClickListener { holder.onSelected(item) }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = SelectorItemBinding.inflate(inflater, parent, false)
		// Return the ViewHolder using the inflated binding and the click callback.
		return SelectorViewHolder(binding, onSelected)
	}
}
