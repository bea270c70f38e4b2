// Stand-in for AgentWeb's AbsAgentWebSettings (not served by any registry here): the base of the
// app's WebView settings (DefaultWebSettings, MapWebSettings). AgentWeb calls toSetting on the new
// WebView before anything loads; the base turns on JavaScript (the pages talk to the app through a
// JavaScript interface) and DOM storage. A subclass overrides toSetting, calls super, and changes
// webView.getSettings() further.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    protected AbsAgentWebSettings() {
    }

    public void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
