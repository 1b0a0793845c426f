/*
 * Holds a load-state row and wires its retry button once, at construction, so rebinding never adds
 * listeners.
 */
package app.feed.adapters

import databinding.LoadStateBinding
import androidx.recyclerview.widget.RecyclerView

class LoadStateViewHolder(val binding: LoadStateBinding, retry: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener {
            retry.invoke()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
