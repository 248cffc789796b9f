/*
 * Binds a shipping message row whose text, background tint and optional icon are colored from the
 * message severity. Each color comes from a severity extension. When severity is null, text and
 * icon fall back to text_secondary and the background falls back to white. Because rows are
 * recycled, bind clears the icon as well as setting it.
 */
package com.bratevex.core.checkout.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemShippingMethodFooterBinding
import com.bratevex.core.extension.bratevex.bgColor
import com.bratevex.core.extension.bratevex.textColor
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.utils.extension.loadUrl

class ShippingMessageViewHolder(
    private val binding: ListItemShippingMethodFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ShippingMessageViewHolder {
            val binding = ListItemShippingMethodFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShippingMessageViewHolder(binding)
        }
    }

    fun bind(message: ShippingMessage) {
        binding.text.text = message.message
        binding.text.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                message.severity?.textColor() ?: R.color.text_secondary
            )
        )
        // This tints the root's existing background instead of replacing it.
        binding.root.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                itemView.context,
                message.severity?.bgColor() ?: R.color.white
            )
        )
        // The icon gets the same color as the text. With no iconUrl, the image view is cleared.
        message.iconUrl?.let {
            // loadUrl loads the icon from the URL, and the tint below follows the same severity
            // rule as the text.
            binding.image.loadUrl(it)
            binding.image.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    message.severity?.textColor() ?: R.color.text_secondary
                )
            )
        }
        // let only runs for a non-null URL, so the null case needs this separate check. Clearing
        // both the drawable and the tint stops a recycled row from showing an earlier message's
        // icon.
        if (message.iconUrl == null) {
            binding.image.setImageDrawable(null)
            binding.image.imageTintList = null
        }
    }
}
