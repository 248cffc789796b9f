/*
 * Builds a scrollable product-choice list. Once the view exists, it asks the view model for prices
 * of a fixed set of SKU strings. The callback then assembles an ordered list of heading,
 * book-type, separator and product rows and hands it to a ChatFeedProductAdapter on a vertical
 * LinearLayoutManager. The list stays empty until that callback runs, because the layout manager
 * and adapter are set only there. Each product row reads its price from the returned map using the
 * same SKU string that was requested.
 */
package com.bratevex.chatfeed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratevex.R
import com.bratevex.chatfeed.adapter.ChatFeedProduct
import com.bratevex.chatfeed.adapter.ChatFeedProductAdapter
import com.bratevex.chatfeed.adapter.ChatFeedProductBookType
import com.bratevex.chatfeed.adapter.ChatFeedProductBookTypeRow
import com.bratevex.chatfeed.adapter.ChatFeedProductHeadingRow
import com.bratevex.chatfeed.adapter.ChatFeedProductPricePrefix
import com.bratevex.chatfeed.adapter.ChatFeedProductProductRow
import com.bratevex.chatfeed.adapter.ChatFeedProductRow
import com.bratevex.chatfeed.adapter.ChatfeedProductSeparatorRow
import com.bratevex.databinding.FragmentChatfeedProductChooserBinding
import com.bratevex.extension.bratevex.vm
import com.bratevex.viewmodel.ChatFeedViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedProductChooserFragment : Hilt_ChatFeedProductChooserFragment() {

    /**
     * Lazy, so the view model is looked up on first use, which is inside onViewCreated.
     */
    private val viewModel by lazy { vm(ChatFeedViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the root view is returned and no binding is kept in a field; onViewCreated rebuilds
        // the binding from this view with bind.
        return FragmentChatfeedProductChooserBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentChatfeedProductChooserBinding.bind(view)

        // Each key here must match, character for character, the key used below when reading
        // skuPrices; a key missing from the returned map makes that row's price 0.0 through the
        // elvis fallback.
        val skus = arrayListOf(
            "monthly-hard5x7-sub", "monthly-soft5x7-sub", "monthly-mini-sub",
            "instagram-series-sub", "bratevex-series-sub", "single-book", "hardcover-layflat-book-10x10")

        // The lambda receives a map from SKU string to price, and all row building and adapter
        // setup happen inside it.
        viewModel.getSkuPrices(skus) { skuPrices ->
            val monthly = ChatFeedProductBookType.MONTHLY
            val instant = ChatFeedProductBookType.INSTANT
            val classic = ChatFeedProductBookType.CLASSIC
            // Monthly and instant product rows use the JUST prefix, while the two classic rows use
            // STARTING_AT.
            val prices = ChatFeedProductPricePrefix.JUST
            val classicPrices = ChatFeedProductPricePrefix.STARTING_AT

            // The order of this list is the display order: a level-1 heading with a null book
            // type, the three book-type rows, a separator, three level-2 headings each tagged with
            // its book type, then the product rows grouped by type. INSTANT_FACEBOOK takes its
            // price from the bratevex-series-sub key.
            val rows = arrayListOf<ChatFeedProductRow>(
                ChatFeedProductHeadingRow(1, app.str(R.string.chatfeed_choose_product_heading1), null),
                ChatFeedProductBookTypeRow(monthly, app.str(R.string.chatfeed_choose_product_monthly_name), app.str(R.string.chatfeed_choose_product_monthly_note)),
                ChatFeedProductBookTypeRow(instant, app.str(R.string.chatfeed_choose_product_instant_name), app.str(R.string.chatfeed_choose_product_instant_note)),
                ChatFeedProductBookTypeRow(classic, app.str(R.string.chatfeed_choose_product_classic_name), app.str(R.string.chatfeed_choose_product_classic_note)),
                ChatfeedProductSeparatorRow(),
                ChatFeedProductHeadingRow(2, app.str(R.string.chatfeed_choose_product_heading2_monthly), monthly),
                ChatFeedProductHeadingRow(2, app.str(R.string.chatfeed_choose_product_heading2_instant), instant),
                ChatFeedProductHeadingRow(2, app.str(R.string.chatfeed_choose_product_heading2_classic), classic),
                ChatFeedProductProductRow(monthly, ChatFeedProduct.MONTHLY_HARDCOVER, app.str(R.string.chatfeed_choose_product_monthly_hardcover_name), prices, skuPrices["monthly-hard5x7-sub"] ?: 0.0, R.drawable.chatfeed_product_monthly_hardcover),
                ChatFeedProductProductRow(monthly, ChatFeedProduct.MONTHLY_SOFTCOVER, app.str(R.string.chatfeed_choose_product_monthly_softcover_name), prices, skuPrices["monthly-soft5x7-sub"] ?: 0.0, R.drawable.chatfeed_product_monthly_softcover),
                ChatFeedProductProductRow(monthly, ChatFeedProduct.MINIS, app.str(R.string.chatfeed_choose_product_minis_name), prices, skuPrices["monthly-mini-sub"] ?: 0.0, R.drawable.chatfeed_product_minis),
                ChatFeedProductProductRow(instant, ChatFeedProduct.INSTANT_INSTAGRAM, app.str(R.string.chatfeed_choose_product_instagram_name), prices, skuPrices["instagram-series-sub"] ?: 0.0, R.drawable.chatfeed_product_instagram),
                ChatFeedProductProductRow(instant, ChatFeedProduct.INSTANT_FACEBOOK, app.str(R.string.chatfeed_choose_product_facebook_name), prices, skuPrices["bratevex-series-sub"] ?: 0.0, R.drawable.chatfeed_product_facebook),
                ChatFeedProductProductRow(classic, ChatFeedProduct.CLASSIC_STANDARD, app.str(R.string.chatfeed_choose_product_standard_name), classicPrices, skuPrices["single-book"] ?: 0.0, R.drawable.chatfeed_product_standard),
                ChatFeedProductProductRow(classic, ChatFeedProduct.CLASSIC_LAYFLAT, app.str(R.string.chatfeed_choose_product_layflat_name), classicPrices, skuPrices["hardcover-layflat-book-10x10"] ?: 0.0, R.drawable.chatfeed_product_layflat),
            )

            // requireContext runs inside the callback, so it throws if the fragment is no longer
            // attached when the prices arrive.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = ChatFeedProductAdapter(rows, app)
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle arguments.
         */
        fun newInstance() = ChatFeedProductChooserFragment()
    }
}
