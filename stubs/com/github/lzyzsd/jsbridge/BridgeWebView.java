// Stand-in for JsBridge com.github.lzyzsd.jsbridge.BridgeWebView: a WebView with JavaScript on (the app calls no bridge members).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No bridge client, unlike JsBridge.
        getSettings().setJavaScriptEnabled(true);
    }
}
