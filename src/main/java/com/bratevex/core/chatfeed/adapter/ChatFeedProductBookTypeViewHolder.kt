/*
 * Inflates and binds the book-type choice row, styles it by whether its book type is the selected
 * one, and reports taps back through a callback. The adapter builds it with create and calls bind
 * each time the row is shown again.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewChatfeedProductBookTypeBinding

internal class ChatFeedProductBookTypeViewHolder(
    private val binding: ViewChatfeedProductBookTypeBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ChatFeedProductBookTypeViewHolder =
            ChatFeedProductBookTypeViewHolder(
                binding = ViewChatfeedProductBookTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
    }

    fun bind(
        bookType: ChatFeedProductBookType,
        name: String,
        note: String,
        selected: Boolean,
        bookTypeSelected: (bookType: ChatFeedProductBookType) -> Unit,
    ) {
        // Resource 0 clears the highlight drawable, so a recycled holder that was selected does
        // not keep it.
        binding.background.setBackgroundResource(
            if (selected) R.drawable.background_chatfeed_product_selected else 0
        )
        binding.checkmark.setImageResource(
            if (selected) R.drawable.ic_chatfeed_checkmark_selected else R.drawable.ic_chatfeed_unselected
        )
        // getColor with a null theme resolves the plain color resource, and the shade is picked by
        // the selected state.
        binding.name.setTextColor(binding.root.resources.getColor(if (selected) R.color.gray_800 else R.color.gray_500, null))
        binding.name.text = name
        binding.note.setTextColor(binding.root.resources.getColor(if (selected) R.color.gray_600 else R.color.gray_400, null))
        binding.note.text = note
        // The listener is replaced on each bind, so a recycled holder reports the book type it was
        // last bound to.
        binding.root.setOnClickListener {
            bookTypeSelected(bookType)
        }
    }

}
