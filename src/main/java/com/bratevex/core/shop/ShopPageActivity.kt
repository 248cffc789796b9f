/*
 * Shows a shop page in a full-screen WebView through Compose interop. Once UserViewModel delivers
 * the user target, it logs a screen view and loads a URL that ShopHelper builds from the EXTRA_URL
 * extra. Links with the "bratevex" scheme are handled by the app: a tap is logged, then either
 * RESULT_OK is set or the link goes to the system as ACTION_VIEW, depending on
 * EXTRA_INTERCEPT_ACTION_URI, and the activity finishes. Other links load normally. The load
 * callback and the tap handler share userTarget, and callers build the launch intent with
 * newIntent.
 */
package com.bratevex.core.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.viewinterop.AndroidView
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.WebViewUtils
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.users.UserTarget

/**
 * Shows a shop web page full screen. Tapping a link with the "bratevex" scheme logs a tap and
 * closes the page.
 */
class ShopPageActivity : BratevexActivity() {
    /**
     * Resolved on first access through vm, which here happens inside the WebView factory.
     */
    private val userViewModel: UserViewModel by lazy {
        vm(UserViewModel::class.java)
    }

    /**
     * Assigned in the getUserTarget callback. The tap handler reads it when it builds the
     * analytics details.
     */
    lateinit var userTarget: UserTarget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val activity = this@ShopPageActivity

            Box(contentAlignment = Alignment.TopStart) {
                // The factory creates the WebView and also starts the user-target request, so
                // loading and view logging begin when this view is first created.
                AndroidView(
                    factory = { context ->
                        val view = WebView(context).also { webView ->
                            webView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // Shared WebView setup runs before the custom client is attached, so
                            // the client set below is the one that takes effect.
                            WebViewUtils.initialize(context, webView)
                            webView.webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    request: WebResourceRequest
                                ): Boolean {
                                    // App-scheme links end the shop page instead of loading in the web view
                                    return if (request.url.scheme == "bratevex") {
                                        // The tap event carries the category from the extras (null
                                        // when absent or not a ProductCategory, because of as?),
                                        // the screen (defaulting to "marketingpage"), the tapped
                                        // URL, and details for the original EXTRA_URL (an empty
                                        // string if it is missing).
                                        Analytics.log(context, Analytics.Event.screen.tapped(
                                            modeledCategory = intent.extras?.getSerializable(EXTRA_PRODUCT_CATEGORY) as? Analytics.ProductCategory,
                                            properties = hashMapOf(
                                                "screen" to (intent.extras?.getString(EXTRA_SCREEN) ?: "marketingpage"),
                                                "button_action" to request.url.toString(),
                                                "additional_data" to ShopHelper.detailsJson(this@ShopPageActivity, app, userTarget, intent.extras?.getString(EXTRA_URL) ?: "", true)
                                            )
                                        ))
                                        // With the false default and the == true check, a missing
                                        // extras bundle or a missing flag both mean the link is
                                        // opened rather than intercepted.
                                        if (intent.extras?.getBoolean(EXTRA_INTERCEPT_ACTION_URI, false) == true) {
                                            // The caller only gets RESULT_OK, with no data intent,
                                            // so it cannot learn which bratevex link was tapped.
                                            activity.setResult(Activity.RESULT_OK)
                                        } else {
                                            // Sends the bratevex URI to whichever activity handles
                                            // ACTION_VIEW for it.
                                            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                                        }
                                        activity.finish()
                                        // Returning true stops the WebView from trying to load the
                                        // app-scheme URL itself.
                                        true
                                    } else {
                                        // For any other scheme, the default client behaviour lets
                                        // the WebView load the page.
                                        super.shouldOverrideUrlLoading(view, request)
                                    }
                                }
                            }
                        }

                        activity.userViewModel.getUserTarget { userTarget ->
                            activity.userTarget = userTarget
                            // WebView calls must run on the UI thread, so the view log and the
                            // page load are posted there whatever thread the callback runs on.
                            activity.runOnUiThread {
                                Analytics.log(activity, Analytics.Event.screen.viewed(
                                    modeledCategory = intent.extras?.getSerializable(EXTRA_PRODUCT_CATEGORY) as? Analytics.ProductCategory,
                                    properties = hashMapOf(
                                        "screen" to (intent.extras?.getString(EXTRA_SCREEN) ?: "marketingpage"),
                                        "additional_data" to ShopHelper.detailsJson(activity, app, userTarget, intent.extras?.getString(EXTRA_URL) ?: "", true)
                                    )
                                ))
                                // The page loads only after the user target is known, because
                                // buildUrl needs it. For example, if EXTRA_URL is absent, buildUrl
                                // receives "".
                                view.loadUrl(
                                    ShopHelper.buildUrl(
                                        activity,
                                        app,
                                        userTarget,
                                        intent.extras?.getString(EXTRA_URL) ?: ""
                                    )
                                )
                            }
                        }

                        view
                    })
            }
        }
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_SCREEN = "EXTRA_SCREEN"
        const val EXTRA_PRODUCT_CATEGORY = "EXTRA_PRODUCT_CATEGORY"
        const val EXTRA_INTERCEPT_ACTION_URI = "EXTRA_INTERCEPT_ACTION_URI"

        /**
         * A null screen or category is stored as null, so onCreate falls back to "marketingpage"
         * and a null category. Pass interceptActionUri = true to get a result back instead of
         * having the link opened.
         */
        fun newIntent(context: Context, url: String, screen: String? = null, category: Analytics.ProductCategory? = null, interceptActionUri: Boolean = false): Intent {
            return Intent(context, ShopPageActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_SCREEN, screen)
                putExtra(EXTRA_PRODUCT_CATEGORY, category)
                putExtra(EXTRA_INTERCEPT_ACTION_URI, interceptActionUri)
            }
        }
    }
}
