/*
 * Shows a cart-wide error with its message and optional call-to-action text. A tap anywhere on the
 * row passes the call-to-action URI to ActionUri.launch. create inflates the layout without
 * attaching it to the parent.
 */
package com.bratevex.core.cart.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.databinding.ListItemCartTopLevelErrorBinding
import com.bratevex.models.room.model.cart.CartError

class CartTopLevelErrorViewHolder(private val binding: ListItemCartTopLevelErrorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(error: CartError) {
        binding.errorText.text = error.message
        // When callToAction is null the CTA text view receives null, which a TextView shows as
        // empty.
        binding.errorCtaText.text = error.callToAction?.displayText
        binding.root.setOnClickListener {
            // The URI is read from the bound error when the row is tapped, and the launch context
            // comes from the tapped view.
            ActionUri.launch(it.context, error.callToAction?.actionUri)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CartTopLevelErrorViewHolder {
            val binding =
               ListItemCartTopLevelErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CartTopLevelErrorViewHolder(binding)
        }
    }
}
