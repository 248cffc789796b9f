/*
 * Shows one loyalty opt-in page taken from the fragment arguments. onCreate reads the
 * LoyaltyOptInPage, onCreateView inflates the page layout, and onViewCreated binds the page's
 * image, texts, optional second header and highlight margins. Binding needs onCreate to have run
 * first. If no page was passed, the view stays exactly as inflated.
 */
package com.bratevex.core.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratevex.core.R
import com.bratevex.core.databinding.LayoutLoyaltyOptinPageBinding
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.setMargins
import com.bratevex.utils.extension.visible

class LoyaltyOptInPagerFragment : BratevexFragment() {

    /**
     * Null until onCreate finds a page in the arguments; it stays null when the arguments or the
     * key are missing.
     */
    private var loyaltyOptInPage: LoyaltyOptInPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            loyaltyOptInPage = it.getParcelable("LOYALTY_OPT_IN_PAGE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.layout_loyalty_optin_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loyaltyOptInPage?.let {
            val binding = LayoutLoyaltyOptinPageBinding.bind(view)
            binding.blob.loadUrl(it.blobUrl)
            binding.body.text = it.body
            binding.header.text = it.header
            // Hidden first so that the second header only shows when the page carries one.
            binding.header2.gone()
            val header2 = it.header2
            if (header2 != null) {
                binding.header2.visible()
                binding.header2.text = header2
            }
            // The highlight view is placed through its margins, using the page's four highlight
            // values.
            binding.highlight.setMargins(
                left = it.highlightStart,
                top = it.highlightTop,
                right = it.highlightEnd,
                bottom = it.highlightBottom
            )
        }
    }

    companion object
}
