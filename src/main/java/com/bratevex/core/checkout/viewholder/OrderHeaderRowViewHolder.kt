/*
 * Shows a single line of header text in a list row, with the layout inflated by `create` and the
 * text set by `bind`.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemOrderHeaderBinding

class OrderHeaderRowViewHolder(private val binding: ListItemOrderHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        // The text is replaced on each bind, so a recycled holder never shows an earlier header.
        binding.text.text = text
    }

    companion object {
        fun create(parent: ViewGroup): OrderHeaderRowViewHolder {
            // The view is not attached on inflate (`false`), because `RecyclerView` attaches rows
            // itself.
            val binding = ListItemOrderHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderHeaderRowViewHolder(binding)
        }
    }
}
