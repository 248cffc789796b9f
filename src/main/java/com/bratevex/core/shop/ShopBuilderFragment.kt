/*
 * Shows a shop web page through the builder base with ShopUrlProcessor and passes navigation color
 * changes and marketing-page action URIs up to the enclosing ShopFragment. Any other action URI
 * returns false, leaving it for the caller to handle.
 */
package com.bratevex.core.shop

import android.net.Uri
import android.os.Bundle

import androidx.annotation.ColorInt

import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.actionuri.MarketingPage
import com.bratevex.core.builder.BuilderFragment

class ShopBuilderFragment : BuilderFragment<ShopUrlProcessor>(ShopUrlProcessor::class.java) {

    override val analyticsScreen: String get() = "shop"

    override fun setNavigationColors(@ColorInt backgroundColor: Int, @ColorInt textColor: Int) {
        (parentFragment as? ShopFragment)?.setNavigationColors(backgroundColor, textColor)
    }

    override fun handleActionUri(uri: Uri): Boolean {
        return when (val actionUri = ActionUri.parse(uri)) {
            is MarketingPage -> {
                (parentFragment as? ShopFragment)?.handleMarketingPage(actionUri)
                // Reports the URI as handled even when the parent is not a ShopFragment and
                // nothing is forwarded.
                true
            }

            else -> false
        }
    }

    companion object {
        fun newInstanceArguments(url: String, title: String?): Bundle {
            return BuilderFragment.newInstanceArguments(url).apply {
                // ShopFragment reads this key to title its toolbar, and a null title there falls
                // back to the shop string.
                putString("ARG_TITLE", title)
            }
        }

        fun newInstance(url: String, title: String? = null): BuilderFragment<ShopUrlProcessor> {
            return ShopBuilderFragment().apply {
                arguments = newInstanceArguments(url, title)
            }
        }
    }
}
