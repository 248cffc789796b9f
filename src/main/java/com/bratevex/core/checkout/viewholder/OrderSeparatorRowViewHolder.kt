package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ListItemOrderSeparatorBinding

/**
 * A separator line; it carries no data, so there is nothing to bind.
 */
class OrderSeparatorRowViewHolder(binding: ListItemOrderSeparatorBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): OrderSeparatorRowViewHolder {
            return OrderSeparatorRowViewHolder(ListItemOrderSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
