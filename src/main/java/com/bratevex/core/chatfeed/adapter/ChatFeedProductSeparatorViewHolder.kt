/*
 * Inflates the separator row layout for the product list. The holder keeps no reference to its
 * binding and has no bind step, because separator rows carry no data to show.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ViewChatfeedProductSeparatorBinding

class ChatFeedProductSeparatorViewHolder(
    binding: ViewChatfeedProductSeparatorBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ChatFeedProductSeparatorViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewChatfeedProductSeparatorBinding.inflate(inflater, parent, false)
            return ChatFeedProductSeparatorViewHolder(binding)
        }
    }
}
