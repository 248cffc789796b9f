/*
 * Renders one book-type choice, switching its background, checkmark and text colours between a
 * selected and an unselected look, and reports taps to the adapter through a callback. Each bind
 * sets every visual property in both branches, so a recycled holder never keeps the previous row's
 * state.
 */
package com.bratevex.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ViewChatfeedProductBookTypeBinding

class ChatFeedProductBookTypeViewHolder(
    private val binding: ViewChatfeedProductBookTypeBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ChatFeedProductBookTypeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewChatfeedProductBookTypeBinding.inflate(inflater, parent, false)
            return ChatFeedProductBookTypeViewHolder(binding)
        }
    }

    fun bind(
        bookType: ChatFeedProductBookType,
        name: String,
        note: String,
        selected: Boolean,
        bookTypeSelected: (ChatFeedProductBookType) -> Unit,
    ) {
        // Resource 0 clears the background, so an unselected row shows no highlight.
        binding.background.setBackgroundResource(
            if (selected) R.drawable.background_chatfeed_product_selected
            else 0
        )
        binding.checkmark.setImageResource(
            if (selected) R.drawable.ic_chatfeed_selected
            else R.drawable.ic_chatfeed_unselected
        )
        // Selected rows use the darker grays, 800 for the name and 600 for the note, and getColor
        // is given a null theme.
        binding.name.setTextColor(
            binding.root.resources.getColor(
                if (selected) R.color.gray_800
                else R.color.gray_500, null
            )
        )
        binding.name.text = name
        binding.note.setTextColor(
            binding.root.resources.getColor(
                if (selected) R.color.gray_600
                else R.color.gray_400, null
            )
        )
        binding.note.text = note
        // The listener is replaced on each bind, so it reports the book type of the row now shown.
        binding.root.setOnClickListener {
            bookTypeSelected(bookType)
        }
    }
}
