/*
 * Shows a product picker list built from fixed rows plus store prices. Once the view exists, it
 * asks the chat feed view model for the prices of seven SKU ids. Only inside that callback does it
 * build the rows and attach a ChatFeedProductAdapter to the RecyclerView. The rows run in a fixed
 * order: a level-1 heading, three book-type rows, a separator, three level-2 headings each tagged
 * with a book type, then seven product rows grouped by type. Each product row pairs a product with
 * its SKU price, a price prefix and a drawable. No state is kept besides the lazily obtained view
 * model.
 */
package com.bratevex.core.chatfeed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.chatfeed.adapter.ChatFeedProduct
import com.bratevex.core.chatfeed.adapter.ChatFeedProductAdapter
import com.bratevex.core.chatfeed.adapter.ChatFeedProductBookType
import com.bratevex.core.chatfeed.adapter.ChatFeedProductBookTypeRow
import com.bratevex.core.chatfeed.adapter.ChatFeedProductHeadingRow
import com.bratevex.core.chatfeed.adapter.ChatFeedProductPricePrefix
import com.bratevex.core.chatfeed.adapter.ChatFeedProductProductRow
import com.bratevex.core.chatfeed.adapter.ChatfeedProductSeparatorRow
import com.bratevex.core.databinding.FragmentChatfeedProductChooserBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.ChatFeedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection into this fragment depends on both this annotation and the Hilt_-prefixed base
 * class it extends.
 */
@AndroidEntryPoint
class ChatFeedProductChooserFragment : Hilt_ChatFeedProductChooserFragment() {
    companion object {
        /**
         * Takes no arguments and sets no argument Bundle, so a recreated fragment has nothing to
         * restore; all content is rebuilt in onViewCreated.
         */
        fun newInstance(): ChatFeedProductChooserFragment {
            return ChatFeedProductChooserFragment()
        }
    }

    /**
     * Resolved once, on first use inside onViewCreated, and then reused for the rest of the
     * fragment's lifetime.
     */
    private val viewModel: ChatFeedViewModel by lazy {
        vm(ChatFeedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater and the one-argument inflate, so the passed
        // inflater and container are ignored and no parent is given; the fragment manager attaches
        // the returned root afterwards.
        return FragmentChatfeedProductChooserBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Binds to the view just inflated instead of holding a binding field, so the only
        // reference to it is the one captured by the price callback below.
        val binding = FragmentChatfeedProductChooserBinding.bind(v)

        // The map keys read in the rows below are these same id strings, and any price that comes
        // back missing falls back to 0.0. For example, with no entry for "single-book", the
        // standard classic row gets 0.0 with the STARTING_AT prefix. The rows are built only after
        // the prices arrive, and the adapter receives them in exactly this list order. The first
        // heading alone has level 1 and no book type.
        viewModel.getSkuPrices(
            arrayListOf(
                "monthly-hard5x7-sub",
                "monthly-soft5x7-sub",
                "monthly-mini-sub",
                "instagram-series-sub",
                "bratevex-series-sub",
                "single-book",
                "hardcover-layflat-book-10x10"
            )
        ) { skuPrices ->
            val adapter = ChatFeedProductAdapter(
                arrayListOf(
                    ChatFeedProductHeadingRow(1, app.str(R.string.chatfeed_choose_product_heading1), null),
                    ChatFeedProductBookTypeRow(
                        ChatFeedProductBookType.MONTHLY,
                        app.str(R.string.chatfeed_choose_product_monthly_name),
                        app.str(R.string.chatfeed_choose_product_monthly_note)
                    ),
                    ChatFeedProductBookTypeRow(
                        ChatFeedProductBookType.INSTANT,
                        app.str(R.string.chatfeed_choose_product_instant_name),
                        app.str(R.string.chatfeed_choose_product_instant_note)
                    ),
                    ChatFeedProductBookTypeRow(
                        ChatFeedProductBookType.CLASSIC,
                        app.str(R.string.chatfeed_choose_product_classic_name),
                        app.str(R.string.chatfeed_choose_product_classic_note)
                    ),
                    ChatfeedProductSeparatorRow(),
                    ChatFeedProductHeadingRow(2, app.str(R.string.chatfeed_choose_product_heading2_monthly), ChatFeedProductBookType.MONTHLY),
                    ChatFeedProductHeadingRow(2, app.str(R.string.chatfeed_choose_product_heading2_instant), ChatFeedProductBookType.INSTANT),
                    ChatFeedProductHeadingRow(2, app.str(R.string.chatfeed_choose_product_heading2_classic), ChatFeedProductBookType.CLASSIC),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.MONTHLY,
                        ChatFeedProduct.MONTHLY_HARDCOVER,
                        app.str(R.string.chatfeed_choose_product_monthly_hardcover_name),
                        ChatFeedProductPricePrefix.JUST,
                        skuPrices["monthly-hard5x7-sub"] ?: 0.0,
                        R.drawable.chatfeed_product_monthly_hardcover
                    ),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.MONTHLY,
                        ChatFeedProduct.MONTHLY_SOFTCOVER,
                        app.str(R.string.chatfeed_choose_product_monthly_softcover_name),
                        ChatFeedProductPricePrefix.JUST,
                        skuPrices["monthly-soft5x7-sub"] ?: 0.0,
                        R.drawable.chatfeed_product_monthly_softcover
                    ),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.MONTHLY,
                        ChatFeedProduct.MINIS,
                        app.str(R.string.chatfeed_choose_product_minis_name),
                        ChatFeedProductPricePrefix.JUST,
                        skuPrices["monthly-mini-sub"] ?: 0.0,
                        R.drawable.chatfeed_product_minis
                    ),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.INSTANT,
                        ChatFeedProduct.INSTANT_INSTAGRAM,
                        app.str(R.string.chatfeed_choose_product_instagram_name),
                        ChatFeedProductPricePrefix.JUST,
                        skuPrices["instagram-series-sub"] ?: 0.0,
                        R.drawable.chatfeed_product_instagram
                    ),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.INSTANT,
                        ChatFeedProduct.INSTANT_FACEBOOK,
                        app.str(R.string.chatfeed_choose_product_facebook_name),
                        ChatFeedProductPricePrefix.JUST,
                        skuPrices["bratevex-series-sub"] ?: 0.0,
                        R.drawable.chatfeed_product_facebook
                    ),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.CLASSIC,
                        ChatFeedProduct.CLASSIC_STANDARD,
                        app.str(R.string.chatfeed_choose_product_standard_name),
                        ChatFeedProductPricePrefix.STARTING_AT,
                        skuPrices["single-book"] ?: 0.0,
                        R.drawable.chatfeed_product_standard
                    ),
                    ChatFeedProductProductRow(
                        ChatFeedProductBookType.CLASSIC,
                        ChatFeedProduct.CLASSIC_LAYFLAT,
                        app.str(R.string.chatfeed_choose_product_layflat_name),
                        ChatFeedProductPricePrefix.STARTING_AT,
                        skuPrices["hardcover-layflat-book-10x10"] ?: 0.0,
                        R.drawable.chatfeed_product_layflat
                    )
                ),
                app
            )
            // The layout manager takes the list's own context, so the price callback does not need
            // the fragment to still be attached. Until the callback runs, the list has no layout manager or
            // adapter and shows no rows.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            // Each run of the callback builds a new adapter and layout manager, so a repeated
            // callback replaces the whole list rather than adding to it.
            binding.recyclerView.adapter = adapter
        }
    }
}
