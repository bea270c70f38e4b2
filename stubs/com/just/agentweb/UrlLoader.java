// Stand-in for AgentWeb's UrlLoader (not served by any registry here): loads a URL in AgentWeb's
// WebView, on the main thread (posted there when called from another thread).
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class UrlLoader {
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    UrlLoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url) {
        Runnable run = () -> webView.loadUrl(url);
        if (Looper.myLooper() == Looper.getMainLooper()) run.run();
        else mainHandler.post(run);
    }
}
