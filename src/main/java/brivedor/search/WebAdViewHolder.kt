/*
 * Holds the inflated item binding and the date formatter, which the adapter reads during binding.
 * It defines a constant view type of zero.
 */
package brivedor.search

import androidx.recyclerview.widget.RecyclerView
import databinding.WebAdItemBinding
import dateformat.DateFormatStyle
import java.util.Date

internal class WebAdViewHolder(
    val binding: WebAdItemBinding,
    val formatDate: (DateFormatStyle, Date) -> String,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultViewType = 0
    }
}
