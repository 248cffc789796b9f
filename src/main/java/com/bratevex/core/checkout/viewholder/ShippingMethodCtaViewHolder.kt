/*
 * Shows a shipping-method call to action as a tappable text row. bind sets the display text, and a
 * tap on the row passes the action URI to ActionUri.launch with the row's context.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.databinding.ListItemShippingMethodCtaBinding
import com.bratevex.models.room.model.common.CallToAction

class ShippingMethodCtaViewHolder(
    private val binding: ListItemShippingMethodCtaBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ShippingMethodCtaViewHolder {
            val binding = ListItemShippingMethodCtaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShippingMethodCtaViewHolder(binding)
        }
    }

    fun bind(cta: CallToAction) {
        binding.text.text = cta.displayText
        // Each bind installs a new listener that captures the current cta, so a recycled row
        // launches the most recently bound action.
        binding.root.setOnClickListener {
            ActionUri.launch(binding.root.context, cta.actionUri)
        }
    }
}
