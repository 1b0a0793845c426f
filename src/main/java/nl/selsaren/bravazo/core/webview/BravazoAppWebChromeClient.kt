package nl.selsaren.bravazo.core.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.google.android.material.progressindicator.BaseProgressIndicator

/** Shows the loading progress of a web page in [progressIndicator], hiding it once the page is complete. */
open class BravazoAppWebChromeClient(
    private val progressIndicator: BaseProgressIndicator<*>,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressIndicator.isVisible = newProgress < 100
        progressIndicator.progress = newProgress
    }
}
