// Stand-in for AgentWeb's AgentWeb (not served by any registry here): a holder of one
// android.webkit.WebView; the page loading is Android's WebView. The builder chain
// with(...) ... createAgentWeb() makes the WebView with the activity's context, applies the
// settings (AbsAgentWebSettings.toSetting; the base one when none is given), the WebViewClient and
// WebChromeClient, adds the JavaScript interfaces, and adds the WebView to the given parent with
// the given layout parameters; ready().go(url) loads the URL; getWebLifeCycle().onDestroy() ends the
// WebView. With SecurityType.STRICT_CHECK an
// interface object is added only if its class has @JavascriptInterface methods (a warning is
// logged otherwise). The default progress indicator is only recorded.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;
    private final JsAccessEntrace jsAccessEntrace;
    private final UrlLoader urlLoader;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.jsAccessEntrace = new JsAccessEntrace(webView);
        this.urlLoader = new UrlLoader(webView);
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType;
        private AbsAgentWebSettings settings;
        private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public Builder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            jsInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new IllegalStateException("AgentWeb: setAgentWebParent was not called");
            Activity host = activity != null ? activity : fragment.requireActivity();
            WebView webView = new WebView(host);
            (settings != null ? settings : new AbsAgentWebSettings() { }).toSetting(webView);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient());
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            for (Map.Entry<String, Object> entry : jsInterfaces.entrySet()) {
                Object object = entry.getValue();
                if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                    Log.w(TAG, "not adding '" + entry.getKey() + "': no @JavascriptInterface method");
                    continue;
                }
                webView.addJavascriptInterface(object, entry.getKey());
            }
            if (layoutParams != null) parent.addView(webView, layoutParams);
            else parent.addView(webView);
            return new PreAgentWeb(new AgentWeb(webView));
        }

        private static boolean hasJavascriptInterface(Object object) {
            if (object == null) return false;
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
            }
            return false;
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            ready = true;
            return this;
        }

        /** Loads the URL (nothing for an empty one) and hands over the AgentWeb. */
        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
