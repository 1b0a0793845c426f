/*
 * A holder whose bind does nothing, leaving its inflated view unchanged.
 */
package app.feed.adapters

import androidx.viewbinding.ViewBinding
import app.grid.GridComponent

class EmptyViewHolder(binding: ViewBinding) : BaseViewHolder(binding) {

    override fun bind(component: GridComponent) {}

    companion object {
        const val VIEW_TYPE = 0
    }

}
