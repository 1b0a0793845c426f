package app.sections.holder

import androidx.recyclerview.widget.RecyclerView
import newspaper.page.SelectableItem
import nl.selsaren.newspaperreader.databinding.ItemSectionBinding

/** A row of the section list; a tap selects its [item]. */
class SectionViewHolder(
    val binding: ItemSectionBinding,
    onSectionClick: (SelectableItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var item: SelectableItem? = null

    init {
        binding.root.setOnClickListener { item?.let(onSectionClick) }
    }
}
