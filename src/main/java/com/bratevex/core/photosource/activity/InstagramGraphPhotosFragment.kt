/*
 * Lets the user sign in to Instagram in an embedded WebView and turn the returned authorization
 * code into a stored Graph access token before photos are shown. authenticate either reuses a
 * stored token or clears the session and loads the authorize page. AuthWebViewClient watches each
 * navigation for the redirect that carries the code, enqueues the token request, and on success
 * stores the token and account, hands the token to the view model, resets filters and calls
 * onAuthenticate. While the fragment is resumed, pollCookie checks once a second for an
 * instagram.com session cookie and reloads the authorize page when one appears.
 */
package com.bratevex.core.photosource.activity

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
import com.bratevex.app.api.InstagramAuthorization
import com.bratevex.core.R
import com.bratevex.core.extension.safeFragmentManager
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.InstagramPhotosViewModel
import com.bratevex.core.utility.WebViewUtils
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.network.DataSourcesClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class InstagramGraphPhotosFragment : Hilt_InstagramGraphPhotosFragment() {

    @Inject
    lateinit var dataSourcesClient: DataSourcesClient

    private var scope = "basic"
    /**
     * Set in onPause and cleared in onResume; pollCookie only reschedules itself while this is
     * false.
     */
    private var doNotPoll = false
    /**
     * One handler and one runnable instance, so removeCallbacks in onPause matches exactly the
     * callback that pollCookie posted.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    private val pollRunnable = Runnable { pollCookie() }

    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.INSTAGRAM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super so it is already set when the base class's
        // onViewCreated runs.
        viewModel = vm(InstagramPhotosViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(options: PhotoPickerOptions): InstagramGraphPhotosFragment {
            val bundle = Bundle()
            bundle.putParcelable("PHOTO_PICKER_OPTIONS", options)

            val fragment = InstagramGraphPhotosFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun authenticate() {
        scope = PreferencesHelper.get("INSTAGRAM_SCOPE", "basic", requireContext())
        binding?.webView?.visible()
        binding?.webView?.let { WebViewUtils.initialize(requireContext(), it) }
        binding?.webView?.webViewClient = AuthWebViewClient()

        // With a stored token the WebView is hidden again and no network sign-in happens.
        if (Preferences.instagramAccessTokenGraph(requireContext()) != null) {
            binding?.webView?.gone()
            viewModel.accessToken = Preferences.instagramAccessTokenGraph(requireContext())
            filtersViewModel.updateFilterState(defaultFilterState())
            onAuthenticate()
        } else {
            // Clears any cookies and stored account first, so the authorize page starts from no
            // session.
            logout()
            binding?.webView?.loadUrl(InstagramAuthorization.getAuthorizeUrl(requireContext()))
        }
    }

    override fun availableFilters(): List<PhotoFilter> {
        return listOf(PhotoFilter.DATE_RANGE)
    }

    inner class AuthWebViewClient : WebViewClient() {

        /**
         * Returning true means this client handled the URL and the WebView does not load it; false
         * lets the load go ahead.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (Preferences.instagramHackOn(requireContext())) {
                val wwwInstagramRegex = Regex("^https?://(www\\.)?instagram\\.com/?")
                if (wwwInstagramRegex.matches(url) || url == Preferences.instagramHackUrl(requireContext())) {
                    binding?.webView?.loadUrl(InstagramAuthorization.getAuthorizeUrl(requireContext()))
                    return true
                }
            }

            // A redirect URL that has "code=" with an empty value, such as "...?code=", fails
            // gotCode and takes the toast-and-pop branch.
            if (url.startsWith(InstagramAuthorization.clientRedirectUri(requireContext())) && url.contains("code=")) {
                if (gotCode(url)) {
                    val code = Uri.parse(url).getQueryParameter("code")

                    InstagramAuthorization.getAccessTokenGraph(
                        requireContext(),
                        dataSourcesClient,
                        code
                    ).enqueue(
                        object : Callback<InstagramUserToken> {
                            // Failures are reported through debugThrow and a toast; the WebView
                            // stays as it is.
                            override fun onFailure(call: Call<InstagramUserToken>, t: Throwable) {
                                ExceptionUtils.debugThrow("instagram auth failed")
                                val ctx = context ?: return
                                Toast.makeText(ctx, app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token),
                                    Toast.LENGTH_LONG).show()
                            }

                            override fun onResponse(
                                call: Call<InstagramUserToken>,
                                response: Response<InstagramUserToken>
                            ) {
                                // The response can arrive after the fragment is detached, and
                                // requireContext would throw then.
                                if (!isAdded) return
                                // Retrofit gives a null body for unsuccessful responses, so those
                                // only show the toast. A body whose inner token is null still
                                // stores null and proceeds.
                                response.body()?.let { token ->
                                    Preferences.setInstagramAccessTokenGraph(requireContext(), token.token?.token)
                                    Preferences.setAccountForSource(requireContext(), token.user?.username, "instagram")
                                    viewModel.accessToken = token.token?.token
                                    filtersViewModel.updateFilterState(defaultFilterState())
                                    binding?.webView?.gone()
                                    onAuthenticate()
                                } ?: run {
                                    Toast.makeText(requireContext(), app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token),
                                        Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        app.str("no_deal_getting_instagram_token", R.string.no_deal_getting_instagram_token),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    this@InstagramGraphPhotosFragment.safeFragmentManager?.popBackStack()
                }

                // Returned on both the success and failure paths, so the WebView never navigates
                // to the redirect URI itself.
                return true
            }

            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding?.loading?.gone()
            binding?.webView?.visible()
        }

        private fun gotCode(url: String): Boolean {
            val uri = Uri.parse(url)
            return (uri.getQueryParameter("code") != null
                    && uri.getQueryParameter("code") != "")
        }
    }


    /**
     * Clears the WebView cache, cookies and form data, then the stored account and token, so both
     * authenticate and pollCookie see no session afterwards.
     */
    override fun logout() {
        binding?.webView?.clearCache(true)

        // The cookie removal runs between startSync and the final sync so the cleared state is
        // flushed.
        val cookieSyncMngr = CookieSyncManager.createInstance(requireContext())
        cookieSyncMngr.startSync()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookie()
        cookieSyncMngr.stopSync()
        cookieSyncMngr.sync()

        binding?.webView?.clearFormData()

        Preferences.setAccountForSource(requireContext(),null, "instagram")
        Preferences.setInstagramAccessTokenGraph(requireContext(), null)
    }

    override fun onPause() {
        super.onPause()
        // Stops rescheduling and drops a callback already posted.
        doNotPoll = true
        pollHandler.removeCallbacks(pollRunnable)
    }

    override fun onResume() {
        super.onResume()
        doNotPoll = false
        // Polling starts at once on resume, not after the first delay.
        pollCookie()
    }

    // Checks the login cookie once a second until a session exists or the fragment is paused
    private fun pollCookie() {
        // Once a token is stored the chain ends here, and nothing is posted again.
        if (Preferences.instagramAccessTokenGraph(requireContext()) != null)
            return

        // When the session cookie appears, the authorize page is reloaded and no further poll is
        // posted.
        if (doesCookieIndicateThatWeAreAuthenticated()) {
            binding?.webView?.loadUrl(InstagramAuthorization.getAuthorizeUrl(requireContext()))
        } else {
            if (!doNotPoll) {
                // The handler posts to the main thread's looper.
                pollHandler.postDelayed(pollRunnable, 1000)
            }
        }
    }

    private fun doesCookieIndicateThatWeAreAuthenticated(): Boolean {
        val cookieManager = CookieManager.getInstance()
        // getCookie gives null when the domain has no cookies, which counts as not signed in.
        val cookies = cookieManager.getCookie("https://www.instagram.com")
        return cookies != null && cookies.contains("sessionid")
    }
}
