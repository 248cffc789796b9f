/*
 * Shows a single text header above the step rows. create inflates the layout without attaching it,
 * and bind copies the row's header string, which the adapter builds from a string resource.
 */
package com.bratevex.core.confirmation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.core.databinding.ListItemOrderConfirmationHeaderBinding

class HeaderRowViewHolder(private val binding: ListItemOrderConfirmationHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The text is set on every bind, so a recycled holder always shows the current row's header.
     */
    fun bind(headerRow: OrderConfirmationActivity.HeaderRow) {
        binding.header.text = headerRow.header
    }

    companion object {
        fun create(parent: ViewGroup): HeaderRowViewHolder {
            val binding = ListItemOrderConfirmationHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderRowViewHolder(
                binding
            )
        }
    }
}
