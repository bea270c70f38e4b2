// Stand-in for AgentWeb's WebLifeCycle (not served by any registry here): the AgentWeb's WebView
// follows its screen. onDestroy stops loading, takes the WebView out of its parent and destroys it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }
}
