/*
 * Shows a web page in a WebView, taking its address from the fragment arguments and passing it
 * through a UrlProcessor chosen by the type parameter before loading. Loading runs in a lifecycle
 * coroutine: it fetches the user target, rewrites the URL, asks BuilderApi for navigation bar
 * colours keyed by the URL path, hands those colours to setNavigationColors and then loads the
 * page. A WebViewClient drives the loading indicator and records the first finished page. It also
 * routes "bratevex" scheme links through analytics and handleActionUri, and sends page, SSL and
 * HTTP errors to onWebViewError. Subclasses can override the link handling, the colour handling
 * and the analytics screen name.
 */
package com.bratevex.core.builder

import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.FragmentBuilderBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.shop.ShopHelper
import com.bratevex.core.utility.WebViewUtils
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.safeLet
import com.bratevex.utils.extension.visible

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BuilderFragment<T : UrlProcessor>(urlProcessorClass: Class<T>) : BratevexFragment() {

    companion object {

        /**
         * Builds the argument bundle read by loadWebView; the "ARG_URL" key must match on both
         * sides, or no page loads.
         */
        fun newInstanceArguments(url: String): Bundle {
            val args = Bundle()
            args.putString("ARG_URL", url)
            return args
        }
    }

    /**
     * Lazy on the fragment rather than the view, so every onCreateView call returns the same
     * inflated hierarchy.
     */
    private val binding by lazy { FragmentBuilderBinding.inflate(layoutInflater) }
    private val userViewModel by lazy { vm(UserViewModel::class.java) }
    /**
     * Set by onPageFinished; once any page has finished, later onViewCreated calls skip the
     * initial load and keep the page the WebView already holds.
     */
    private var webViewLoaded = false
    private var userTarget: UserTarget? = null
    /**
     * Built by reflection at construction, so T needs an accessible no-argument constructor or
     * creating the fragment throws.
     */
    private var urlProcessor: T = urlProcessorClass.newInstance()

    /**
     * Handles a "bratevex" scheme link; returns true when it was handled.
     */
    open fun handleActionUri(uri: Uri): Boolean {
        // Opens the link with whatever app handles ACTION_VIEW for it; subclasses can override
        // this to act inside the app.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, the root would wrap its content in the container (the WebView's 0 wide).
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh reruns the whole pipeline, including the user target and the colour
        // lookup, not just a WebView reload.
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.loadWebView { navBarBgColor, navBarFgColor ->
                setNavigationColors(navBarBgColor, navBarFgColor)
            }
            // The spinner is cleared at once; progress during the reload is shown by
            // binding.loading, which onPageStarted makes visible.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.webView.apply {
            clipToOutline = true
            WebViewUtils.initialize(context, this)
            if (!webViewLoaded) {
                binding.loading.visible()
                loadWebView { navBarBgColor, navBarFgColor ->
                    setNavigationColors(navBarBgColor, navBarFgColor)
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.loading.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loading.invisible()
                    webViewLoaded = true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // "bratevex" links are logged and then handed to handleActionUri, and
                    // returning true keeps the WebView from loading them. Other schemes get the
                    // default handling.
                    if (request.url.scheme == "bratevex") {
                        // Analytics
                        val category = request.url.getQueryParameter("category")
                        // The category query parameter may be absent, so fromString receives null
                        // in that case.
                        Analytics.log(this@apply.context, Analytics.Event.screen.tapped(
                            modeledCategory = Analytics.ProductCategory.fromString(category),
                            properties = hashMapOf(
                                "screen" to analyticsScreen,
                                "button_action" to request.url.toString(),
                                "additional_data" to ShopHelper.detailsJson(
                                    requireActivity(),
                                    app,
                                    userTarget,
                                    request.url.toString(),
                                    true
                                )
                            )
                        ))

                        request.url?.let { uri ->
                            if (!handleActionUri(uri)) {
                                // Fallback for overrides of handleActionUri that return false for
                                // a link.
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                            }
                        }
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    e: SslError?
                ) {
                    onWebViewError(requireContext(), Exception(e.toString()))
                    // The default WebViewClient cancels the load here, so an SSL error is logged
                    // and the page is not shown.
                    super.onReceivedSslError(view, handler, e)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    onWebViewError(requireContext(), Exception(error.toString()))
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // HTTP errors are passed with ignore set to true, unlike SSL and general load
                    // errors.
                    onWebViewError(requireContext(), Exception(errorResponse.toString()), true)
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }
        }
    }

    private fun WebView.loadWebView(navBarColorSetter: (Int, Int) -> Unit) {
        arguments?.let { bundle ->
            val url = bundle.getString("ARG_URL") ?: return
            lifecycleScope.launch {
                // Stored in the field so later link taps can include it in the analytics details.
                userTarget = userViewModel.getUserTarget()
                val processedUrl = urlProcessor.process(
                    requireActivity() as BratevexActivity,
                    userTarget,
                    url
                )
                // Defaults used when the colour lookup fails or returns values that
                // parseBuilderColor cannot read.
                var navBarBgColor = Color.WHITE
                var navBarFgColor = resources.getColor(R.color.brand_plum_base, null)
                val urlQuery = Uri.parse(processedUrl).path ?: return@launch
                val colors = try {
                    BuilderApi.getNavigationColors(requireActivity(), userTarget, urlQuery)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onWebViewError(requireContext(), e)
                    null
                }
                // Each colour falls back on its own, so a valid background with an unreadable
                // foreground still applies the background.
                parseBuilderColor(colors?.first)?.let { navBarBgColor = it }
                parseBuilderColor(colors?.second)?.let { navBarFgColor = it }
                // Both the colour callback and loadUrl touch views, so they run on the main thread
                // after the network work.
                withContext(Dispatchers.Main) { // Switch to main thread for WebView operations
                    navBarColorSetter(navBarBgColor, navBarFgColor)
                    this@loadWebView.loadUrl(processedUrl)
                }
            }
        }
    }

    /**
     * Parses an RGBA color to an Int.
     */
    private fun parseBuilderColor(string: String?): Int? {
        // Stays null unless the whole string matches and all four parts parse, so "rgb(1,2,3)" or
        // any extra text gives null.
        var int: Int? = null
        string?.let {
            Regex("rgba\\((?<red>\\d+),\\s*(?<green>\\d+),\\s*(?<blue>\\d+),\\s*(?<alpha>\\d*\\.?\\d+)\\)")
                .matchEntire(string)?.groups?.let { matchGroup ->
                    val red = matchGroup["red"]?.value?.toInt()
                    val green = matchGroup["green"]?.value?.toInt()
                    val blue = matchGroup["blue"]?.value?.toInt()
                    // For example, "rgba(255, 0, 0, 0.5)" gives 0.5 × 255 = 127.5, truncated to
                    // 127, so the result is Color.argb(127, 255, 0, 0); an alpha of "1" gives 255.
                    val alpha = matchGroup["alpha"]?.value?.toFloat()?.times(255)?.toInt() // Scale alpha from 0-1 to 0-255

                    safeLet(red, green, blue, alpha) { r, g, b, a ->
                        int = Color.argb(a, r, g, b)
                    }
                }
        }
        return int
    }

    /**
     * Receives the background and foreground colours on the main thread before each page load; the
     * base class ignores them.
     */
    open fun setNavigationColors(bgColor: Int, fgColor: Int) {
    }

    fun onWebViewError(context: Context, t: Throwable, ignore: Boolean = false) {
        // Only logs; the page and the loading state are left as they are.
        ExceptionUtils.logException(context, t)
    }

    /**
     * Sent as the "screen" property of every link-tap event from this fragment.
     */
    open val analyticsScreen: String
        get() = "builder"
}
