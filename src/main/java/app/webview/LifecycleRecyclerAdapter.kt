/*
 * Diffing list adapter that drives each holder's lifecycle: attaching its view to the window
 * starts it, detaching stops it.
 */
package app.webview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class LifecycleRecyclerAdapter<T, VH : LifecycleViewHolder>(
    config: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(config) {
    override fun onViewAttachedToWindow(holder: VH) {
        holder.attach()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.detach()
    }
}
