/*
 * Binds a section header: it sets the title, shows the top or bottom divider to match the border
 * position, and adds a chevron and a click action only when the component has a non-blank page
 * path.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.SectionHeaderBinding
import app.layout.BorderPosition
import app.grid.GridComponent

/**
 * A ViewHolder to display a section header.
 *
 * @property binding SectionHeaderBinding object.
 */
class SectionHeaderViewHolder(private val binding: SectionHeaderBinding,
                              private val onSectionClick: (String, String) -> Unit) :
    BaseViewHolder(binding) {

    override fun bind(component: GridComponent) {
        binding.title.text = component.sectionTitle

        // A borderPosition that is neither Top nor Bottom hides both dividers.
        binding.componentSectionHeaderDividerTop.visibility =
            if (component.borderPosition == BorderPosition.Top) View.VISIBLE else View.GONE

        binding.componentSectionHeaderDividerBottom.visibility =
            if (component.borderPosition == BorderPosition.Bottom) View.VISIBLE else View.GONE

        // A resource id of 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing, so a
        // blank path clears a chevron left by an earlier bind.
        val cdrawable = if (component.pagePath.isNotBlank()) R.drawable.chevron_right else 0

        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, cdrawable, 0)

        // The listener is always replaced, but it calls onSectionClick only for a non-blank path,
        // passing the title and then the path.
        binding.root.setOnClickListener {
            if (component.pagePath.isNotBlank()) onSectionClick(component.sectionTitle, component.pagePath)
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(parent: ViewGroup, onSectionHeaderClick: (String, String) -> Unit) = SectionHeaderViewHolder(
            SectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSectionHeaderClick
        )
    }
}
