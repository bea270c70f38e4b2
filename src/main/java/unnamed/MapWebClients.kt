package unnamed

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.WebChromeClient

/** The globe page's console goes to the log. */
class DefaultWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        Log.d("map3d", "${message.sourceId()}:${message.lineNumber()} ${message.message()}")
        return true
    }
}

/** The globe page (an asset or a server page) loads its scripts and the tiles of any host. */
class DefaultWebSettings : AbsAgentWebSettings() {
    override fun toSetting(webView: WebView) {
        super.toSetting(webView)
        webView.settings.allowFileAccess = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
}
