/*
 * Inflates and binds a heading row that shows its number, followed by a period, beside the heading
 * text. The adapter creates it through create and binds it with a row's number and text.
 */
package com.bratevex.core.chatfeed.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ViewChatfeedProductHeadingBinding

internal class ChatFeedProductHeadingViewHolder(
    private val binding: ViewChatfeedProductHeadingBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ChatFeedProductHeadingViewHolder =
            ChatFeedProductHeadingViewHolder(
                binding = ViewChatfeedProductHeadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
    }

    @SuppressLint("SetTextI18n")
    fun bind(number: Int, text: String) {
        // A number of 3 shows as "3."; the lint suppression covers this concatenated text.
        binding.number.text = "${number}."
        binding.text.text = text
    }

}
