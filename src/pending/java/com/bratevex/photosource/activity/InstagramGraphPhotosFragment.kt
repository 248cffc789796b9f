/*
 * Signs the user in to Instagram inside the fragment's WebView and passes the resulting access
 * token to the photos view model. authenticate either reuses a token saved in Preferences or
 * clears the session and loads the authorization page. AuthWebViewClient watches each navigation;
 * when the redirect URI arrives with a code, it exchanges the code for a token through
 * dataSourcesClient, stores the token and account name, and resets the filters. While no token is
 * stored and the fragment is resumed, pollCookie checks for a sessionid cookie once a second and
 * loads the authorization page when one appears. onPause stops this polling and onResume starts it
 * again.
 */
package com.bratevex.photosource.activity

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.bratevex.R
import com.bratevex.extension.gone
import com.bratevex.extension.getSafeFragmentManager
import com.bratevex.extension.visible
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.network.DataSourcesClient
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.api.InstagramAuthorization
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel
import com.bratevex.utility.WebViewUtils
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstagramGraphPhotosFragment : Hilt_InstagramGraphPhotosFragment() {
    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.INSTAGRAM
    /**
     * Set to true in onPause and to false in onResume; pollCookie reschedules itself only while
     * this is false.
     */
    private var doNotPoll = false
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so that removeCallbacks in onPause can cancel the exact runnable posted
     * by pollCookie.
     */
    private val pollRunnable = Runnable { pollCookie() }

    @Inject
    lateinit var dataSourcesClient: DataSourcesClient

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so any use of viewModel during that call finds this
        // InstagramPhotosViewModel.
        viewModel = vm(this, InstagramPhotosViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows the WebView once a page finishes loading, and decides which navigations the fragment
     * handles itself.
     */
    inner class AuthWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            binding?.loading?.gone()
            binding?.webView?.visible()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (Preferences.instagramHackOn(requireContext()) && (url.matches("^https?://(www\\.)?instagram\\.com/?".toRegex()) || url == Preferences.instagramHackUrl(requireContext()))) {
                binding?.webView?.loadUrl(InstagramAuthorization.getAuthorizeUrl(requireContext()))
                return true
            }
            // Only a URL that starts with the client redirect URI and contains "code=" is handled
            // here; every other URL returns false and loads normally.
            if (url.startsWith(InstagramAuthorization.clientRedirectUri(requireContext())) && url.contains("code=")) {
                // gotCode fails for an empty value such as "?code=", which leads to the
                // toast-and-pop branch below.
                if (gotCode(url)) {
                    val uri = Uri.parse(url)
                    val code = uri.getQueryParameter("code")
                    InstagramAuthorization
                            .getAccessTokenGraph(requireContext(), dataSourcesClient, code)
                            .enqueue(object : Callback<InstagramUserToken> {
                                override fun onFailure(call: Call<InstagramUserToken>, t: Throwable) {
                                    // A network failure is reported through debugThrow and a
                                    // toast, and the WebView is left as it is.
                                    ExceptionUtils.debugThrow("instagram auth failed")
                                    // The fragment may be detached by the time the callback runs;
                                    // in that case no toast is shown.
                                    val ctx = context ?: return
                                    Toast.makeText(ctx, app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token),
                                        Toast.LENGTH_LONG).show()
                                }

                                override fun onResponse(
                                        call: Call<InstagramUserToken>,
                                        response: Response<InstagramUserToken>
                                ) {
                                    // Stops here if the fragment was detached while the request
                                    // was in flight, because requireContext below would otherwise
                                    // throw.
                                    if (!isAdded) return
                                    // Retrofit gives a null body for a non-2xx response, which
                                    // falls through to the error toast.
                                    val userToken = response.body()
                                    if (userToken != null) {
                                        val token = userToken.token
                                        // token and user are both nullable, so a missing part
                                        // stores null in its preference.
                                        Preferences.setInstagramAccessTokenGraph(
                                            requireContext(),
                                            token?.token
                                        )
                                        val user = userToken.user
                                        Preferences.setAccountForSource(requireContext(), user?.username, "instagram")
                                        viewModel.setAccessToken(token?.token)
                                        filtersViewModel.updateFilterState(defaultFilterState())
                                        this@InstagramGraphPhotosFragment.binding?.webView?.gone()
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            app.str(
                                                "no_deal_getting_instagram_token",
                                                R.string.no_deal_getting_instagram_token
                                            ),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            })
                } else {
                    Toast.makeText(
                        requireContext(),
                        app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // A redirect with an empty code leaves this photo source by popping the back
                    // stack.
                    getSafeFragmentManager(this@InstagramGraphPhotosFragment)?.popBackStack()
                }
                // Both outcomes return true, so the WebView never loads the redirect URI itself.
                return true
            }
            return false
        }

        /**
         * True only when the code query parameter is present and not empty.
         */
        private fun gotCode(url: String): Boolean {
            val uri = Uri.parse(url)
            return (uri.getQueryParameter("code") != null
                    && uri.getQueryParameter("code") != "")
        }
    }

    override fun hasAlbums(): Boolean = false

    /**
     * The WebView is initialized and given AuthWebViewClient before either branch runs. A stored
     * token skips the web flow: the WebView is hidden and onAuthenticate is called at once. The
     * stored token is reused without being checked.
     */
    override fun authenticate() {
        PreferencesHelper.get("INSTAGRAM_SCOPE", "basic", requireContext())
        binding?.webView?.visible()
        binding?.webView?.let { WebViewUtils.initialize(requireContext(), it) }
        binding?.webView?.webViewClient = AuthWebViewClient()
        if (Preferences.instagramAccessTokenGraph(requireContext()) != null) {
            binding?.webView?.gone()
            viewModel.setAccessToken(Preferences.instagramAccessTokenGraph(requireContext()))
            filtersViewModel.updateFilterState(defaultFilterState())
            onAuthenticate()
        } else {
            // logout removes all cookies first, so an old sessionid cannot make pollCookie reload
            // the authorization page before the user signs in.
            logout()
            binding?.webView?.let {
                it.loadUrl(InstagramAuthorization.getAuthorizeUrl(requireContext()))
            }
        }
    }

    override fun availableFilters(): List<PhotoFilter> = listOf(PhotoFilter.DATE_RANGE)

    /**
     * Clears the WebView cache and form data, every cookie (inside a CookieSyncManager
     * start/stop/sync), and the stored account and token for "instagram".
     */
    override fun logout() {
        binding?.webView?.clearCache(true)
        val cookieSyncManager = CookieSyncManager.createInstance(requireContext())
        cookieSyncManager.startSync()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookie()
        cookieSyncManager.stopSync()
        cookieSyncManager.sync()
        binding?.webView?.clearFormData()
        Preferences.setAccountForSource(requireContext(), null, "instagram")
        Preferences.setInstagramAccessTokenGraph(requireContext(), null)
    }

    override fun onPause() {
        super.onPause()
        doNotPoll = true
        pollHandler.removeCallbacks(pollRunnable)
    }

    override fun onResume() {
        super.onResume()
        doNotPoll = false
        // Starts checking at once instead of waiting one interval.
        pollCookie()
    }

    // Checks every second for a session cookie until a token exists or polling is paused
    private fun pollCookie() {
        // Does nothing once a token is stored, which ends the polling chain.
        if (Preferences.instagramAccessTokenGraph(requireContext()) == null) {
            if (doesCookieIndicateThatWeAreAuthenticated()) {
                // This branch does not reschedule, so the authorization page is loaded once and
                // polling stops.
                binding?.webView?.loadUrl(InstagramAuthorization.getAuthorizeUrl(requireContext()))
            } else if (!doNotPoll) {
                // Reschedules itself about every 1000 ms on the main thread's looper until one of
                // the exits above is reached.
                pollHandler.postDelayed(pollRunnable, 1000)
            }
        }
    }

    /**
     * getCookie returns null when there are no cookies for the URL; otherwise the cookie string is
     * searched for the substring "sessionid".
     */
    private fun doesCookieIndicateThatWeAreAuthenticated(): Boolean {
        val cookies =
                CookieManager.getInstance().getCookie("https://www.instagram.com")
        return cookies != null && cookies.contains("sessionid")
    }

    companion object {
        /**
         * The options are stored under "PHOTO_PICKER_OPTIONS" in the fragment's arguments.
         */
        fun newInstance(options: PhotoPickerOptions): InstagramGraphPhotosFragment {
            val args = Bundle()
            args.putParcelable("PHOTO_PICKER_OPTIONS", options)

            val fragment = InstagramGraphPhotosFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
