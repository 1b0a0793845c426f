package page

import app.webview.LifecycleViewHolder
import interstitial.InterstitialViewHolder

/**
 * Applies the reader's fullscreen mode to a pager item without rebinding it.
 */
fun LifecycleViewHolder.updateFullscreen(fullscreen: Boolean) {
    if (this is InterstitialViewHolder) this.fullscreen = fullscreen
}
