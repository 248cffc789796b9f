/*
 * Shows one button row whose label and click action are both supplied at bind time. create only
 * inflates the layout, so bind must run before the button is usable.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ListItemOrderButtonBinding

class ReviewOrderButtonRowViewHolder(
    private val binding: ListItemOrderButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ReviewOrderButtonRowViewHolder {
            val binding = ListItemOrderButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReviewOrderButtonRowViewHolder(binding)
        }
    }

    fun bind(title: String, block: () -> Unit) {
        binding.button.text = title
        // Each bind replaces the previous listener, so a recycled row only runs the latest block.
        binding.button.setOnClickListener { block() }
    }
}
