/*
 * Wraps a TextView as a function that sets its text.
 */
package app.reader

import android.widget.TextView

class TextBinding(private val textView: TextView) : (CharSequence) -> Unit {
    override fun invoke(s: CharSequence) {
        textView.text = s
    }

}
