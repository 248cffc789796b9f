/*
 * Renders one selectable product row in the chat feed. create inflates the layout without
 * attaching it to the parent, and bind then repaints every view from the passed selection state.
 * Since holders are recycled, bind sets each styled property for both the selected and unselected
 * case, so nothing carries over from a previously bound product. Taps are sent back through the
 * productSelected callback.
 */
package com.bratevex.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ViewChatfeedProductBinding
import com.bratevex.extension.priceString
import com.bratevex.strings.AppStringer

class ChatFeedProductViewHolder(
    private val binding: ViewChatfeedProductBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        app: AppStringer,
        product: ChatFeedProduct,
        name: String,
        pricePrefix: ChatFeedProductPricePrefix,
        amount: Double,
        imageRes: Int,
        isSelected: Boolean,
        productSelected: (ChatFeedProduct) -> Unit,
    ) {
        // Resource id 0 removes the background, so an unselected row drops any highlight left from
        // an earlier bind.
        binding.background.setBackgroundResource(
            if (isSelected) R.drawable.background_chatfeed_product_selected
            else 0
        )
        binding.checkmark.setImageResource(
            if (isSelected) R.drawable.ic_chatfeed_selected
            else R.drawable.ic_chatfeed_unselected
        )
        // The null theme argument resolves the color from resources alone.
        binding.name.setTextColor(
            binding.root.resources.getColor(
                if (isSelected) {
                    R.color.gray_800
                } else {
                    R.color.gray_500
                },
                null
            )
        )
        binding.name.text = name
        binding.price.setTextColor(
            binding.root.resources.getColor(
                if (isSelected) R.color.gray_600
                else R.color.gray_400,
                null
            )
        )
        // The when covers both prefixes, and each formats the same amount with trimZeroCents into
        // its own string template.
        binding.price.text = when(pricePrefix) {
            ChatFeedProductPricePrefix.JUST -> app.str(
                R.string.chatfeed_product_price_just,
                amount.priceString(trimZeroCents = true)
            )
            ChatFeedProductPricePrefix.STARTING_AT -> app.str(
                R.string.chatfeed_product_price_starting_at,
                amount.priceString(trimZeroCents = true)
            )
        }
        binding.image.setImageResource(imageRes)
        // Unselected product images are dimmed to half opacity, and selected ones are restored to
        // full opacity.
        binding.image.alpha = if (isSelected) {
            1.0f
        } else {
            0.5f
        }
        // Each bind replaces the listener, so a tap always reports the product from the latest
        // bind.
        binding.root.setOnClickListener { productSelected(product) }
    }

    companion object {
        fun create(parent: ViewGroup): ChatFeedProductViewHolder {
            val binding = ViewChatfeedProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ChatFeedProductViewHolder(binding)
        }
    }
}
