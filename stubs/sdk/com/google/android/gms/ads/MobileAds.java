// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves here:
// initializing does nothing, as no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void registerWebView(WebView webView) {
    }
}
