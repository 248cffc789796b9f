/*
 * Runs an Instagram sign-in inside a WebView and returns a long-lived token to the caller as the
 * activity result. The WebView opens the authorize URL while a one-second cookie poll watches for
 * an Instagram session cookie. Once the session exists, the authorize URL is reloaded.
 * AuthWebViewClient waits for a redirect to the client redirect URI that carries a code, then
 * handleGraphApi exchanges that code for a token. The result defaults to cancelled and becomes OK
 * only when the exchange returns a token.
 */
package com.bratevex.core.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.bratevex.app.api.InstagramAuthorization
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityInstagramAuthorizationBinding
import com.bratevex.core.utility.WebViewUtils
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.network.DataSourcesClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class InstagramAuthorizationActivity : Hilt_InstagramAuthorizationActivity() {

    @Inject
    lateinit var dataSourcesClient: DataSourcesClient

    private val binding: ActivityInstagramAuthorizationBinding by lazy {
        ActivityInstagramAuthorizationBinding.inflate(layoutInflater)
    }

    /**
     * Set in onPause and cleared in onResume. A poll chain already scheduled sees it on its next
     * tick and stops.
     */
    private var doNotPoll: Boolean = false

    private var username: String? = null

    private var dataSourceId: Long? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With the default of -1, dataSourceId is never null after this line, so a missing extra
        // comes back in the result as -1.
        dataSourceId = intent.getLongExtra(EXTRA_DATA_SOURCE_ID, -1)
        username = intent.getStringExtra(EXTRA_USERNAME)
        // The toolbar shows only when the caller passed a username; otherwise it is hidden.
        username?.let { setupToolbar(binding.toolbar, it, "Reconnect Instagram", 2114388266) }
            ?: run { binding.toolbar.visibility = View.GONE }
        WebViewUtils.initialize(this, binding.webView)
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = AuthWebViewClient()
        binding.webView.loadUrl(InstagramAuthorization.getAuthorizeUrl(this))
        pollCookie()
        // Leaving by back or finish before a token arrives reports RESULT_CANCELED; onResponse
        // overwrites this with RESULT_OK on success.
        setResult(RESULT_CANCELED)
    }

    /**
     * Checks the cookie once per second on the thread that calls it. When the session cookie
     * appears it reloads the authorize URL and schedules no further check, so the chain ends.
     */
    private fun pollCookie() {
        Log.d("InstagramAuthorizationA", "pollCookie")
        if (doesCookieIndicateThatWeAreAuthenticated()) {
            binding.webView.loadUrl(InstagramAuthorization.getAuthorizeUrl(this))
        } else if (!doNotPoll) {
            Handler().postDelayed({
                pollCookie()
            }, 1000)
        }
    }

    private fun doesCookieIndicateThatWeAreAuthenticated(): Boolean {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie("https://www.instagram.com")
        // This is a plain substring test on the whole cookie header, so any cookie whose name
        // contains "sessionid" counts.
        return cookies != null && cookies.contains("sessionid")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onPause() {
        super.onPause()
        doNotPoll = true
    }

    override fun onResume() {
        super.onResume()
        doNotPoll = false
        pollCookie()
    }

    inner class AuthWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (Preferences.instagramHackOn(this@InstagramAuthorizationActivity)) {
                if (url matches Regex("^https?://(www\\.)instagram\\.com/?") || url == Preferences.instagramHackUrl(
                        this@InstagramAuthorizationActivity
                    )
                ) {
                    binding.webView.loadUrl(InstagramAuthorization.getAuthorizeUrl(this@InstagramAuthorizationActivity))
                    // Returning true cancels the original navigation, so only the authorize URL
                    // loads.
                    return true
                }
            }
            // Only a redirect to the client redirect URI carrying a code ends the flow. Returning
            // false lets the WebView keep loading every other URL.
            if (url.startsWith(InstagramAuthorization.clientRedirectUri(this@InstagramAuthorizationActivity)) &&
                url.contains("code=")
            ) {
                // If the redirect has no usable code, a toast is shown and the activity finishes
                // with the cancelled result set in onCreate.
                this@InstagramAuthorizationActivity.getCode(url)?.let { code ->
                    binding.loading.visible()
                    binding.progressBar.visible()
                    binding.webView.gone()
                    handleGraphApi(code)
                } ?: run {
                    Toast.makeText(
                        this@InstagramAuthorizationActivity,
                        this@InstagramAuthorizationActivity.app.str(R.string.failed_to_get_authorization_request_code_from_instagram),
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }
            return false
        }

        /**
         * Any page that finishes loading swaps the spinner back out for the WebView.
         */
        override fun onPageFinished(view: WebView, url: String) {
            binding.loading.gone()
            binding.progressBar.gone()
            binding.webView.visible()

        }
    }

    fun getCode(url: String?): String? {
        // For "…/redirect?code=abc", the query parameter is "abc", which is then passed through
        // nullIfInvalid.
        return Uri.parse(url).getQueryParameter("code")?.nullIfInvalid()
    }

    // Graph API stuff

    private fun handleGraphApi(code: String) {
        // The call is enqueued asynchronously, so the spinner stays up until one of the callbacks
        // finishes the activity.
        val call = InstagramAuthorization.getAccessTokenGraph(
            this,
            dataSourcesClient,
            code
        )
        call.enqueue(object : Callback<InstagramUserToken?> {
            override fun onResponse(call: Call<InstagramUserToken?>, response: Response<InstagramUserToken?>) {
                if (response.body()?.token != null) {
                    val intent = Intent()
                    val token = response.body()?.token?.token
                    // The token is stored in Preferences and also returned in the result intent
                    // together with the incoming data source id and username.
                    Preferences.setInstagramAccessTokenGraph(this@InstagramAuthorizationActivity, token)
                    intent.putExtra(EXTRA_LONG_LIVED_TOKEN, token)
                    intent.putExtra(EXTRA_DATA_SOURCE_ID, dataSourceId)
                    intent.putExtra(EXTRA_USERNAME, username)
                    setResult(RESULT_OK, intent)
                } else {
                    Toast.makeText(
                        this@InstagramAuthorizationActivity,
                        this@InstagramAuthorizationActivity.app.str(R.string.no_deal_getting_instagram_token),
                        Toast.LENGTH_LONG
                    ).show()
                }
                this@InstagramAuthorizationActivity.finish()
            }

            override fun onFailure(call: Call<InstagramUserToken?>, t: Throwable) {
                Toast.makeText(
                    this@InstagramAuthorizationActivity,
                    this@InstagramAuthorizationActivity.app.str(R.string.no_deal_getting_instagram_token),
                    Toast.LENGTH_LONG
                ).show()
                this@InstagramAuthorizationActivity.finish()
                // debugThrow runs after finish() has already been requested.
                ExceptionUtils.debugThrow("instagram auth failed")
            }
        })
    }

    companion object {
        /**
         * The same keys are used both for the incoming extras and for the result intent.
         */
        const val EXTRA_DATA_SOURCE_ID = "EXTRA_DATA_SOURCE_ID"
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
        const val EXTRA_LONG_LIVED_TOKEN = "EXTRA_LONG_LIVED_TOKEN"
    }
}
