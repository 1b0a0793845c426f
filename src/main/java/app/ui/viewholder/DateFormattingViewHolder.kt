/*
 * Holds a date header row: the date is formatted in the LongReadable style through the injected
 * formatDateAs function and shown as the title.
 */
package app.ui.viewholder

import android.widget.LinearLayout
import app.webview.LifecycleViewHolder
import dateformat.DateFormatStyle
import uibinding.ItemTeaserBinding
import java.util.Date

class DateFormattingViewHolder(
    val binding: ItemTeaserBinding,
    val formatDateAs: (DateFormatStyle, Date) -> String?
) : LifecycleViewHolder(binding.root) {

    /** Shows the date of the issues below this header. */
    fun setHeaderText(date: Date) {
        // A null result from formatDateAs leaves the title empty.
        binding.title.text = formatDateAs(DateFormatStyle.LongReadable, date)
    }
}
