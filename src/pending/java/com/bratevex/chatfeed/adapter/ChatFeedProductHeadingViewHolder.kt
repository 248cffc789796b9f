/*
 * Shows a heading's number and text, with the number given a trailing period, so 3 renders as
 * "3.".
 */
package com.bratevex.chatfeed.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.databinding.ViewChatfeedProductHeadingBinding

class ChatFeedProductHeadingViewHolder(
    private val binding: ViewChatfeedProductHeadingBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ChatFeedProductHeadingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewChatfeedProductHeadingBinding.inflate(inflater, parent, false)
            return ChatFeedProductHeadingViewHolder(binding)
        }
    }

    /**
     * The number text is built by concatenation instead of a string resource, which this
     * annotation keeps lint from flagging.
     */
    @SuppressLint("SetTextI18n")
    fun bind(number: Int, text: String) {
        binding.number.text = "$number."
        binding.text.text = text
    }
}
