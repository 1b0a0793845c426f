/*
 * Takes a height string reported by an OptOutBridgeWebView and converts it to pixels with the
 * system display density. It then notifies the view's listener Q and sets the parent ad view's
 * height, keeping its width. A value that parses to null gives a height of 0, and nothing happens
 * when the parent already has the new height.
 */
package drarivik;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import app.functional.l_2;

import k7.k_2;

import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView;

import z8.j_2;

public final class OptOutHeightCallback implements ValueCallback {
    public final OptOutBridgeWebView webView;

    public OptOutHeightCallback(OptOutBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String renderedHeight = (String) value;
        int staticValue = OptOutBridgeWebView.S;
        OptOutBridgeWebView bridgeWebView = this.webView;
        k_2.f("this$0", bridgeWebView);
        k_2.e("renderedHeight", renderedHeight);
        // Example: a reported "120" at density 2.5 gives (int) 300.0 = 300 pixels.
        Integer intOrNull = j_2.O(renderedHeight);
        // Scale the rendered height by the screen density.
        int newHeight = intOrNull == null ? 0 : (int) (intOrNull.intValue() * Resources.getSystem().getDisplayMetrics().density);
        View view = bridgeWebView.getParentAdView();
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // With no parent view or no layout params this check is skipped, so the listener is
            // still notified.
            if (layoutParams != null && layoutParams.height == newHeight) {
                return;
            }
        }
        l_2 listener = bridgeWebView.Q;
        if (listener != null) {
            listener.c(newHeight);
        }
        view = bridgeWebView.getParentAdView();
        if (view != null) {
            int width = view.getLayoutParams().width;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = newHeight;
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }
}
