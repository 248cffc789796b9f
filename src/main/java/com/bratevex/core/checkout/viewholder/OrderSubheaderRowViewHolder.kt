/*
 * Shows one line of subheader text. Unlike the other holders here, it keeps the binding from
 * create in a field, so bind only writes the given string into it.
 */
package com.bratevex.core.checkout.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ListItemOrderSubheaderBinding

class OrderSubheaderRowViewHolder(private val binding: ListItemOrderSubheaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        binding.text.text = text
    }


    companion object {
        fun create(parent: ViewGroup): OrderSubheaderRowViewHolder {
            return OrderSubheaderRowViewHolder(ListItemOrderSubheaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
