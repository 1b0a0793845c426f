package selector.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.model.Selection

/**
 * DiffUtil for the [SelectorAdapter].
 * Computes differences between two lists of [Selection] items to optimize RecyclerView updates.
 */
internal object SelectorDiffCallback : DiffUtil.ItemCallback<Selection<*>>() {
	override fun areItemsTheSame(oldItem: Selection<*>, newItem: Selection<*>): Boolean {
		return oldItem.label == newItem.label
	}

	@SuppressLint("DiffUtilEquals")
	override fun areContentsTheSame(oldItem: Selection<*>, newItem: Selection<*>): Boolean {
		return oldItem == newItem
	}
}
