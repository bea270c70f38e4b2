package unnamed

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient

/** The result screen's globe page: a Baidu map link on it reloads the page at [url] instead. */
class MapWebViewClient(activity: Activity, private val url: String) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.url.toString().contains("baidumap")) return super.shouldOverrideUrlLoading(view, request)
        view.loadUrl(url)
        return true
    }
}
