/*
 * Concrete SafeWebView with no behaviour of its own.
 */
package app.webview

import android.content.Context
import android.util.AttributeSet

class SimpleWebView(
    context: Context,
    attrs: AttributeSet?,
) : SafeWebView(context, attrs)
