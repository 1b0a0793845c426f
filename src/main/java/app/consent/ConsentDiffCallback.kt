/*
 * Compares old and new consent lists for DiffUtil, matching items by their value field and
 * contents by full equality of the option.
 */
package app.consent

import androidx.recyclerview.widget.DiffUtil
import consent3.ConsentOption

class ConsentDiffCallback(
    private val oldItems: List<ConsentOption>,
    private val newItems: List<ConsentOption>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean =
        oldItems[oldPos] == newItems[newPos]

    /**
     * Because identity is the value, a toggled option with the same value is reported as a change
     * rather than a removal plus an insertion.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean =
        oldItems[oldPos].value == newItems[newPos].value
}
