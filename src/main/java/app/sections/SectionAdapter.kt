/*
 * Shows section items in a RecyclerView, with each row's text set to the item's name. The row at
 * selectedPosition is drawn fully opaque and every other row at 0.7 alpha. ListAdapter diffs each
 * submitted list with the shared callback, where the same id means the same row and the same name
 * means no rebind.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.sections.holder.SectionViewHolder
import newspaper.page.SelectableItem
import nl.selsaren.newspaperreader.databinding.ItemSectionBinding

class SectionAdapter(
    private val onSectionClick: (SelectableItem) -> Unit,
) : ListAdapter<SelectableItem, SectionViewHolder>(DIFF_CALLBACK) {

    /**
     * The owner sets this before submitting a list. With -1, no row matches, so all rows are
     * dimmed. Changing it alone does not rebind rows already on screen.
     */
    var selectedPosition: Int = -1

    companion object {
        private val DIFF_CALLBACK = SectionDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding, onSectionClick)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        val isSelected = position == selectedPosition
        // Holders are recycled, so the item is set again on every bind.
        holder.item = item
        holder.binding.root.text = item.name
        // Sections other than the selected one are shown dimmed
        holder.binding.root.alpha = if (isSelected) 1.0f else 0.7f
    }

    private class SectionDiffCallback : DiffUtil.ItemCallback<SelectableItem>() {

        override fun areItemsTheSame(oldItem: SelectableItem, newItem: SelectableItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SelectableItem, newItem: SelectableItem): Boolean {
            // Only the name is compared because it is the only field the row shows, so changes to
            // any other field never trigger a rebind.
            return oldItem.name == newItem.name
        }
    }
}
