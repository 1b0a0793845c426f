/*
 * Extension functions that wire a date field. bindEndIcon sends debounced clicks to either
 * clearing or picking a date, and showDate switches the layout between its empty look and its
 * filled look.
 */
package app.datepicker

import android.view.View
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout
import grid.components.DebounceTrigger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import java.util.Date

/**
 * Binds picker and clear actions to end icon and whole text input area.
 * Clicks are debounced; nothing is bound while the view has no lifecycle owner.
 */
fun TextInputLayout.bindEndIcon(
    onClear: () -> Unit,
    onClick: (Date?) -> Unit,
    currentDate: () -> Date?
) {
    val layout = this
    // With no lifecycle owner this is null, and both setters below then receive null.
    val debouncedClick = layout.findViewTreeLifecycleOwner()?.let { owner ->
        val debounce = DebounceTrigger(Ref.ObjectRef<Job?>(), owner.lifecycleScope, { view: View? ->
            val date = currentDate()
            // The end icon is an ImageButton, so tapping it while a date is set clears the date;
            // any other tap, or any tap with no date, opens the picker with the current date.
            if (view is ImageButton && date != null) {
                onClear()
            } else {
                onClick(date)
            }
        }, CLICK_DEBOUNCE_MILLIS)
        // The icon and the edit text share this one listener, so a single debounce window covers
        // taps on either view.
        View.OnClickListener { debounce(it) }
    }
    layout.setEndIconOnClickListener(debouncedClick)
    layout.editText?.setOnClickListener(debouncedClick)
}

/**
 * Displays date on a [TextInputLayout].
 */
fun TextInputLayout.showDate(
    @StringRes hintResId: Int,
    date: Date?,
    format: (Date) -> String
) {
    val layout = this
    // A null date shows the hint and empties the text; a set date removes the hint and shows the
    // formatted text.
    if (date == null) {
        layout.boxStrokeColor = MaterialColors.getColor(layout.context, com.google.android.material.R.attr.colorOnSurface, -16777216)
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

/**
 * Taps closer together than 500 ms fall within one debounce window.
 */
private const val CLICK_DEBOUNCE_MILLIS = 500L
