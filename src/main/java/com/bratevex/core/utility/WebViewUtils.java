/*
 * Prepares a WebView for embedded pages: it hides scroll bars, turns off zoom and the wide
 * viewport, enables JavaScript and window opening, and wipes the cache, form data and all cookies.
 */
package com.bratevex.core.utility;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {
    public static void initialize(Context context, WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // A scale of 0 leaves the initial zoom to the WebView's default behaviour.
        webView.setInitialScale(0);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.clearCache(true);
        webView.clearFormData();

        // Cookies are held by the process-wide CookieManager, so clearing them here affects every
        // WebView in the app, not only this one.
        clearCookies(context, webView);
    }

    private static void clearCookies(Context context, WebView webView) {
        // With a null callback the outcome of the removal is not reported; flush then writes the
        // cookie store's current state to persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        webView.clearCache(true);
        WebSettings s = webView.getSettings();
        webView.clearFormData();
        s.setSaveFormData(false);
    }
}
