/*
 * Activity that shows one web page. newIntent stores the URL as an extra, and onCreate reads it
 * back and hands it to the WebContent composable, passing an empty string when the extra is
 * missing.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.compose.setContent

class WebViewActivity : BratevexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a process-wide static setting, and it is made before setContent builds the
        // WebView.
        CookieManager.setAcceptFileSchemeCookies(true)
        setContent {
            WebContent(intent.getStringExtra(EXTRA_URL).orEmpty())
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
