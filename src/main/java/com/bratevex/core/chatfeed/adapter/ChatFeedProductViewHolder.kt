/*
 * Fills one chat feed product row from values the caller passes in, and styles the background,
 * checkmark, text colours and image opacity by the selected flag. The holder keeps no selection of
 * its own. A tap only reports the product through productSelected, and the row changes its look
 * only when the caller binds it again with a new flag.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewChatfeedProductBinding
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer

internal class ChatFeedProductViewHolder(private val binding: ViewChatfeedProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) =
            ChatFeedProductViewHolder(
                ViewChatfeedProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun bind(
        app: AppStringer,
        product: ChatFeedProduct,
        name: String,
        pricePrefix: ChatFeedProductPricePrefix,
        price: Double,
        image: Int,
        selected: Boolean,
        productSelected: (ChatFeedProduct) -> Unit
    ) {
        // Resource id 0 clears the background, so a recycled row drops the highlight left by an
        // earlier selected bind.
        binding.background.setBackgroundResource(if (selected) R.drawable.background_chatfeed_product_selected else 0)
        binding.checkmark.setImageResource(if (selected) R.drawable.ic_chatfeed_selected else R.drawable.ic_chatfeed_unselected)
        binding.name.setTextColor(binding.root.resources.getColor(if (selected) R.color.gray_800 else R.color.gray_500, null))
        binding.name.text = name
        binding.price.setTextColor(binding.root.resources.getColor(if (selected) R.color.gray_600 else R.color.gray_400, null))
        binding.price.text =
            when (pricePrefix) {
                // Both prefixes format the price the same way and differ only in the string
                // resource that wraps it.
                ChatFeedProductPricePrefix.JUST -> app.str(R.string.chatfeed_product_price_just, price.priceString(roundWholeNumbers = true))
                ChatFeedProductPricePrefix.STARTING_AT -> app.str(R.string.chatfeed_product_price_starting_at, price.priceString(roundWholeNumbers = true))
            }
        binding.image.setImageResource(image)
        binding.image.alpha = if (selected) 1f else .5f
        // The listener is set again on every bind, so a recycled holder reports the product from
        // its latest bind.
        binding.root.setOnClickListener { productSelected(product) }
    }
}
