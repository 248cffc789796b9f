/*
 * Runs the photo picker against Instagram Graph media, signing in through an embedded WebView. If
 * a token is already saved, authenticate hides the WebView and goes straight to onAuthenticate.
 * Otherwise it clears old session data with logout and loads the authorize page. AuthWebViewClient
 * catches the redirect that carries a code and swaps the code for a token through
 * dataSourcesClient. It saves the token and username, updates the view model and calls
 * onAuthenticate. While the activity is resumed and no token is saved, pollCookie checks once a
 * second for a session cookie and reloads the authorize page when it finds one.
 */
package com.bratevex.photosource.activity

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bratevex.R
import com.bratevex.extension.gone
import com.bratevex.extension.visible
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.network.DataSourcesClient
import com.bratevex.photosource.api.InstagramAuthorization
import com.bratevex.photosource.repository.RemotePhotosResult
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel
import com.bratevex.utility.WebViewUtils
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

@AndroidEntryPoint
class InstagramGraphPhotosActivity : PhotosActivity() {

    /**
     * Looked up on every access, so the layout holding these ids must be set before authenticate
     * runs.
     */
    private val webView: WebView
        get() = findViewById(R.id.webView)

    private val loading: ProgressBar
        get() = findViewById(R.id.loading)

    override fun authenticate() {

        PreferencesHelper.get("INSTAGRAM_SCOPE", "basic", this)

        visible(webView)
        WebViewUtils.initialize(this, webView)
        // The client is set before either branch, so redirects are caught from the first page
        // load.
        webView.webViewClient = AuthWebViewClient()

        if (Preferences.instagramAccessTokenGraph(this) != null) {
            gone(webView)
            getViewModel().accessToken = Preferences.instagramAccessTokenGraph(this)
            getViewModel().updateFilterState(defaultFilterState())
            onAuthenticate()
        } else {
            // Clears the cache, cookies, form data and the stored account and token, so the login
            // page opens with no earlier session.
            logout()
            webView.loadUrl(InstagramAuthorization.getAuthorizeUrl(this))
        }
    }

    override fun fetchPhotos(context: Context, cancelListener: CancelPagedList?, accessToken: String, filterState: FilterState): RemotePhotosResult? =
            instagramViewModel.fetchMediaGraph(context, cancelListener, filterState, accessToken)

    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.INSTAGRAM
    override fun hasAlbums(): Boolean = false

    override fun defaultFilterState() = FilterState(listOf(PhotoFilter.DATE_RANGE))

    override fun logout() {
        webView.clearCache(true)
        // On API 22 and later, CookieManager removes the cookies and flush saves the removal.
        // Older versions need CookieSyncManager around the removal to save it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(this)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
        webView.clearFormData()
        Preferences.setAccountForSource(this, null, "instagram")
        // With the token cleared, the next authenticate takes the login branch.
        Preferences.setInstagramAccessTokenGraph(this, null)
    }

    /**
     * Set in onCreate. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var instagramViewModel: InstagramPhotosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instagramViewModel = ViewModelProvider(this).get(InstagramPhotosViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Stops the poll loop from scheduling itself again. A callback that is already posted
        // still runs once.
        doNotPoll = true
    }

    override fun onResume() {
        super.onResume()
        doNotPoll = false
        // Restarts the loop, which returns at once if a token is already saved.
        pollCookie()
    }

    private var doNotPoll = false

    // Checks every second for an Instagram session cookie and restarts authorization once it shows up.
    private fun pollCookie() {

        // A saved token ends the loop for good.
        if (Preferences.instagramAccessTokenGraph(this) != null) {
            return
        }

        if (doesCookieIndicateThatWeAreAuthenticated()) {
            // No further poll is posted after this load, so the loop stays stopped until the next
            // onResume.
            webView.loadUrl(InstagramAuthorization.getAuthorizeUrl(this))
        } else if (!doNotPoll) {
            // The no-argument Handler uses the looper of the calling thread, here the main thread,
            // because the loop starts from onResume.
            Handler().postDelayed({ pollCookie() }, 1000)
        }
    }

    private fun doesCookieIndicateThatWeAreAuthenticated(): Boolean {
        val cookie = CookieManager.getInstance().getCookie("https://www.instagram.com")
        // A plain substring test, so any cookie text that contains "sessionid" counts.
        return cookie != null && cookie.contains("sessionid")
    }

    inner class AuthWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            if (Preferences.instagramHackOn(this@InstagramGraphPhotosActivity) && (("^https?://(www\\.)instagram\\.com/?".toRegex().matches(url)) || (url == Preferences.instagramHackUrl(this@InstagramGraphPhotosActivity)))) {
                webView.loadUrl(InstagramAuthorization.getAuthorizeUrl(this@InstagramGraphPhotosActivity))
                return false
            }

            // Any URL that is not the redirect URI with "code=" in it loads normally in the
            // WebView.
            if (!url.startsWith(InstagramAuthorization.clientRedirectUri(this@InstagramGraphPhotosActivity)) || !url.contains("code=")) {
                return false
            }

            // This also rejects an empty value, e.g. "...?code=" gets past the check above but
            // fails here.
            if (gotCode(url)) {
                val code = Uri.parse(url).getQueryParameter("code")
                val call = InstagramAuthorization.getAccessTokenGraph(this@InstagramGraphPhotosActivity, dataSourcesClient, code)
                // Retrofit's enqueue runs the token exchange off the main thread and, on Android,
                // delivers these callbacks on the main thread.
                call.enqueue(object : Callback<InstagramUserToken> {
                    override fun onFailure(call: Call<InstagramUserToken>, t: Throwable) {
                        Toast.makeText(this@InstagramGraphPhotosActivity, this@InstagramGraphPhotosActivity.app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token), Toast.LENGTH_LONG).show()
                        ExceptionUtils.debugThrow("instagram auth failed")
                    }

                    override fun onResponse(call: Call<InstagramUserToken>, response: Response<InstagramUserToken>) {
                        val instagramUserToken = response.body()
                        // Retrofit returns a null body for responses that did not succeed, and
                        // these end at the toast below.
                        if (instagramUserToken != null) {
                            Preferences.setInstagramAccessTokenGraph(this@InstagramGraphPhotosActivity, instagramUserToken.token?.token)
                            Preferences.setAccountForSource(this@InstagramGraphPhotosActivity, instagramUserToken.user?.username, "instagram")
                            getViewModel().accessToken = instagramUserToken.token?.token
                            getViewModel().updateFilterState(defaultFilterState())
                            // The WebView is hidden before onAuthenticate hands off to the photo
                            // list.
                            gone(webView)
                            onAuthenticate()
                        } else {
                            Toast.makeText(this@InstagramGraphPhotosActivity, this@InstagramGraphPhotosActivity.app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token), Toast.LENGTH_LONG).show()
                        }
                    }
                })
            } else {
                Toast.makeText(this@InstagramGraphPhotosActivity, this@InstagramGraphPhotosActivity.app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token), Toast.LENGTH_LONG).show()
                supportFragmentManager.popBackStack()
            }

            // Returning true stops the WebView from loading the redirect URL itself.
            return true
        }


        override fun onPageFinished(view: WebView, url: String) {
            // Runs after every page, showing the WebView and hiding the spinner once content is
            // present.
            gone(loading)
            visible(webView)
        }

        private fun gotCode(url: String) = Uri.parse(url).getQueryParameter("code") != null && Uri.parse(url).getQueryParameter("code") != ""
    }

    @Inject
    lateinit var dataSourcesClient: DataSourcesClient

    /**
     * Passes this activity's class to the shared PhotosCompanion.
     */
    companion object : PhotosActivity.PhotosCompanion<InstagramGraphPhotosActivity>(InstagramGraphPhotosActivity::class.java)

}
