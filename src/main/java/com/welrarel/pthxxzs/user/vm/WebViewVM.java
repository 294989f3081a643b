/*
 * Turns on JavaScript for a WebView and renders an HTML string in it as UTF-8, with no base URL
 * and no history URL.
 */
package com.welrarel.pthxxzs.user.vm;

import android.webkit.WebView;

import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.user.request.WebViewRe;

public class WebViewVM extends RAViewModel<WebViewRe> {

    public void initWebView(WebView webView, String data) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }
}
