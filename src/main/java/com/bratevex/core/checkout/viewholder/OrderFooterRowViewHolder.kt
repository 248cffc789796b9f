/*
 * Shows a single line of footer text in a list row, with the layout inflated by `create` and the
 * text set by `bind`.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemOrderFooterBinding

class OrderFooterRowViewHolder(private val binding: ListItemOrderFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        // The text is replaced on each bind, so a recycled holder never shows an earlier footer.
        binding.text.text = text
    }

    companion object {
        fun create(parent: ViewGroup): OrderFooterRowViewHolder {
            // The view is not attached on inflate (`false`), because `RecyclerView` attaches rows
            // itself.
            val binding = ListItemOrderFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderFooterRowViewHolder(binding)
        }
    }
}
