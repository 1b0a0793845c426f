/*
 * Assigns each received text, null included, unchanged to the wrapped TextView.
 */
package app.player.binding

import android.widget.TextView

internal class PlainTextObserver(private val textView: TextView) : (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        textView.text = text
    }
}
