/*
 * Composable that embeds a platform WebView filling its parent and loads the given URL. The view
 * has JavaScript, DOM storage, script-opened windows and third-party cookies enabled, with zoom,
 * wide viewport and form-data saving turned off.
 */
package com.bratevex.core.activity

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebContent(url: String) {
    // The factory runs only when the view is first created, so a different url passed on
    // recomposition is not loaded. The plain WebViewClient keeps link navigation inside this view.
    AndroidView(factory = { ctx ->
        val webView = WebView(ctx)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.settings.javaScriptEnabled = true
        webView.settings.saveFormData = false
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.loadWithOverviewMode = false
        webView.settings.useWideViewPort = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        webView
    })
}
