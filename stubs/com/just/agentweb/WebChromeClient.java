// Stand-in for AgentWeb's WebChromeClient (not served by any registry here): the base the app's
// chrome clients (DefaultWebChromeClient, MapWebChromeClient) extend; it adds nothing to
// android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public WebChromeClient() {
    }
}
