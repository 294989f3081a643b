/*
 * Enables JavaScript and UTF-8 text on a WebView, then loads an HTML string with no base URL and
 * no history URL.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.app.Activity;
import android.webkit.WebView;

public class WebviewUtil {
    public static void setWebView(WebView webView, String html, Activity activity) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
