/*
 * Writes each received character sequence, styled or null, straight into the given TextView.
 */
package app.player.binding

import android.widget.TextView

internal class FormattedTextObserver(private val textView: TextView) : (CharSequence?) -> Unit {
    override fun invoke(formattedText: CharSequence?) {
        textView.text = formattedText
    }
}
