/*
 * Reports a cleared text field to a SearchQueryUpdater. Only afterTextChanged acts: it passes null
 * when the text is null, empty or whitespace-only.
 */
package app.datepicker

import android.text.Editable
import android.text.TextWatcher
import brivedor.search.SearchQueryUpdater

internal class ClearTextWatcher(private val callback: SearchQueryUpdater) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // NO OP
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // NO OP
    }

    override fun afterTextChanged(s: Editable?) {
        // Non-blank text falls through, so typing never calls the callback.
        if(s.isNullOrBlank()) {
            callback.invoke(null) // empty or blank text is reported as null
        }
    }
}
