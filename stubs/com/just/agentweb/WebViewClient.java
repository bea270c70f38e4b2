// Stand-in for AgentWeb's WebViewClient (not served by any registry here): the base the app's web
// view clients extend; it adds nothing to android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
    public WebViewClient() {
    }
}
