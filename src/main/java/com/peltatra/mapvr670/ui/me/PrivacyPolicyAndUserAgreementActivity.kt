/*
 * Shows a web page in a WebView, titled and addressed by the "title" and "url" intent extras. The
 * status bar and navigation bar are made transparent with dark icons, and the root is padded below
 * the status bar. The back image finishes the activity. NoRedirectWebViewClient keeps link
 * navigation inside this WebView.
 */
package com.peltatra.mapvr670.ui.me

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltatra.mapvr670.databinding.ActivityPrivacyPolicyUserAgreementBinding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StatusBarHelper

@AndroidEntryPoint
class PrivacyPolicyAndUserAgreementActivity :
        Hilt_PrivacyPolicyAndUserAgreementActivity<ActivityPrivacyPolicyUserAgreementBinding>() {
    /**
     * Read lazily on first use in onCreate; a missing extra leaves the title text empty.
     */
    private val _title: String? by lazy {
        intent.getStringExtra("title")
    }

    /**
     * A missing extra becomes an empty string, which is passed to loadUrl as is.
     */
    private val _url: String by lazy {
        intent.getStringExtra("url") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar setup; the root is padded to sit below the status bar
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.transparentNavigationBar()
        binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        bar.init()

        binding.backImage.setOnClickListener {
            finish()
        }
        binding.titleText.text = _title

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = NoRedirectWebViewClient()

        binding.webView.loadUrl(_url)
    }

    class NoRedirectWebViewClient : WebViewClient() {
        /**
         * Returning false tells the WebView to load the requested URL itself rather than hand it
         * to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    companion object {
        const val flag = 0
    }
}
