package app.feed.adapters

import androidx.viewbinding.ViewBinding
import app.grid.GridComponent
import app.grid.GridSection
import app.webview.LifecycleViewHolder

/**
 * Grid: base view holder for any type of a grid component that need LifecycleObservers
 * @param U type of the data object that is going to be displayed in the component
 */
abstract class BaseViewHolder<U : GridComponent>(
    val binding: ViewBinding,
) : LifecycleViewHolder(binding.root) {
    abstract fun bind(gridComponent: U)

    open fun bindPayload(payload: GridSection) = Unit
}
