package app.datepicker

import android.view.View
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.cast.m0_2
import com.google.android.material.textfield.TextInputLayout
import util.debounce
import java.util.Date

/**
 * Binds picker and clear actions to end icon and whole text input area.
 * Clicks are debounced; nothing is bound while the view has no lifecycle owner.
 */
fun bindEndIcon(
    layout: TextInputLayout,
    onClear: () -> Unit,
    onClick: (Date?) -> Unit,
    currentDate: () -> Date?
) {
    val debouncedClick = layout.findViewTreeLifecycleOwner()?.let { owner ->
        debounce(owner.lifecycleScope) { view: View ->
            val date = currentDate()
            if (view is ImageButton && date != null) {
                onClear()
            } else {
                onClick(date)
            }
        }
    }
    layout.setEndIconOnClickListener(debouncedClick)
    layout.editText?.setOnClickListener(debouncedClick)
}

/**
 * Displays date on a [TextInputLayout].
 */
fun showDate(
    layout: TextInputLayout,
    @StringRes hintResId: Int,
    date: Date?,
    format: (Date) -> String
) {
    if (date == null) {
        layout.boxStrokeColor = m0_2.c(layout.context, 2130968930, -16777216)
        layout.endIconDrawable = AppCompatResources.getDrawable(layout.context, 2131230849)
        layout.hint = layout.context.getString(hintResId)
        layout.editText?.text = null
    } else {
        layout.boxStrokeColor = layout.context.getColor(2131100534)
        layout.endIconDrawable = AppCompatResources.getDrawable(layout.context, 2131230936)
        layout.hint = null
        layout.editText?.setText(format(date))
    }
}
