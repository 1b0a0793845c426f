package app.ui.viewholder

import android.widget.LinearLayout
import app.webview.LifecycleViewHolder
import dateformat.DateFormatStyle
import uibinding.ItemTeaserBinding
import java.util.Date

class DateFormattingViewHolder(
    val binding: ItemTeaserBinding,
    val formatDateAs: (DateFormatStyle, Date) -> String?
) : LifecycleViewHolder(binding.root)
