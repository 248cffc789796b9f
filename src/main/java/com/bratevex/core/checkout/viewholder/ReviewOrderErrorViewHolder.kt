/*
 * Shows a top-level cart error as a row with its message and an optional call-to-action text. A
 * tap anywhere on the row passes the action URI to ActionUri.launch with the tapped view's
 * context.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.databinding.ListItemCartTopLevelErrorBinding
import com.bratevex.models.room.model.cart.CartError
import com.bratevex.utils.extension.visibleOrGone

class ReviewOrderErrorViewHolder(
    private val binding: ListItemCartTopLevelErrorBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ReviewOrderErrorViewHolder {
            val binding = ListItemCartTopLevelErrorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReviewOrderErrorViewHolder(binding)
        }
    }

    fun bind(error: CartError) {
        binding.errorText.text = error.message
        binding.errorCtaText.text = error.callToAction?.displayText
        // The call-to-action text is hidden when the call to action is null or its display text is
        // null or blank.
        binding.errorCtaText.visibleOrGone(
            !error.callToAction?.displayText.isNullOrBlank(),
            false
        )
        // The listener is set even when there is no call to action; in that case launch receives a
        // null URI.
        binding.root.setOnClickListener {
            ActionUri.launch(it.context, error.callToAction?.actionUri)
        }
    }
}
