// Stand-in for AgentWeb's JsAccessEntrace (not served by any registry here): runs JavaScript in
// AgentWeb's WebView with evaluateJavascript, on the main thread (posted there when called from
// another thread, e.g. a JavaScript-interface thread); the callback, if any, gets the result.
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    public void callJs(String js) {
        callJs(js, null);
    }

    public void callJs(String js, ValueCallback<String> callback) {
        Runnable run = () -> webView.evaluateJavascript(js, callback);
        if (Looper.myLooper() == Looper.getMainLooper()) run.run();
        else mainHandler.post(run);
    }
}
