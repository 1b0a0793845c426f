package app.feed.adapters

import androidx.viewbinding.ViewBinding
import app.grid.GridComponent
import app.grid.GridSection
import app.webview.LifecycleViewHolder

/**
 * Grid: base view holder for any type of a grid component that need LifecycleObservers
 */
abstract class BaseViewHolder(
    binding: ViewBinding,
) : LifecycleViewHolder(binding.root) {
    abstract fun bind(gridComponent: GridComponent)

    open fun bindPayload(payload: GridSection) = Unit
}
