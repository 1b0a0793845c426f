/*
 * Puts the web view for a WebPage into a FrameLayout holder. setItem asks provideWebView for a
 * view, takes it out of any earlier parent, makes it the container's only child and renders the
 * page into it. inflate builds the holder from the reader_interstitial layout.
 */
package interstitial

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.webpage.WebPage
import app.webview.LifecycleViewHolder
import app.webview.SimpleWebView
import nl.selsaren.newspaperreader.R

/**
 * An interstitial page of the reader: a web page between the newspaper's pages.
 */
class InterstitialViewHolder(
    private val container: FrameLayout,
    private val provideWebView: (WebPage) -> SimpleWebView?,
) : LifecycleViewHolder(container) {

    /**
     * Set by every setItem call, including one whose provider returns null.
     */
    var fullscreen: Boolean = false

    fun setItem(data: WebPage, fullscreen: Boolean) {
        this.fullscreen = fullscreen
        // With no web view the method returns early and the container keeps its old content.
        // Otherwise the view may still sit in another container, so it is removed from there
        // first, because addView throws for a view that already has a parent.
        val webView = provideWebView(data) ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)
        // Clears the previous page's view, so exactly one web view fills the container, matching
        // its width and height.
        container.removeAllViews()
        container.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Rendering happens after the view is attached to this holder's container.
        webView.render(data)
    }

    companion object {
        /**
         * The layout's root must be a FrameLayout or the cast throws. It is inflated against
         * parent for layout params but not attached.
         */
        fun inflate(parent: ViewGroup, provideWebView: (WebPage) -> SimpleWebView?) = InterstitialViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.reader_interstitial, parent, false) as FrameLayout,
            provideWebView,
        )
    }
}
