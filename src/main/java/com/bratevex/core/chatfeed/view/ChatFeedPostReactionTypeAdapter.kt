/*
 * Adapts a list of reaction types for a spinner. The closed view and each drop-down row are built
 * by the same routine, which shows only the reaction's emoji.
 */
package com.bratevex.core.chatfeed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.bratevex.core.R
import com.bratevex.core.databinding.ChatfeedReactionSpinnerItemBinding
import com.bratevex.models.enums.ChatFeedPostReactionType

/**
 * The layout resource is passed to ArrayAdapter, but both overrides build their rows themselves
 * and do not use ArrayAdapter's default rows.
 */
class ChatFeedPostReactionTypeAdapter(context: Context, reactions: List<ChatFeedPostReactionType>) :
        ArrayAdapter<ChatFeedPostReactionType>(
                context,
                R.layout.chatfeed_reaction_spinner_item,
                reactions
        ) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(parent, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(parent, position)
    }

    private fun onBindView(parent: ViewGroup, position: Int): View {
        val item: ChatFeedPostReactionType? = getItem(position)
        // A new row is inflated on every call, and attachToRoot is false so the spinner adds the
        // row to parent itself.
        val binding: ChatfeedReactionSpinnerItemBinding = ChatfeedReactionSpinnerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        // If the item at this position is null, the row's text is left empty.
        binding.text1.text = item?.emoji
        return binding.root
    }
}
