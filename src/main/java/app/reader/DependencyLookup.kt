/*
 * Supplies a ViewProvider of SimpleWebView on each call by resolving it from the reader fragment's
 * Koin container.
 */
package app.reader

import app.webview.ViewProvider
import app.webview.SimpleWebView
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class DependencyLookup(private val owner: ReaderFragment) : () -> ViewProvider<SimpleWebView> {
    override fun invoke(): ViewProvider<SimpleWebView> {
        return owner.getKoin().get()
    }

}
