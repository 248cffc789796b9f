/*
 * Adapts the list of reaction types for a spinner. Each entry, in both the closed selection and
 * the dropdown rows, is drawn as a single text view showing the type's emoji.
 */
package com.bratevex.chatfeed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bratevex.R
import com.bratevex.databinding.ChatfeedReactionSpinnerItemBinding
import com.bratevex.models.enums.ChatFeedPostReactionType

class ChatFeedPostReactionTypeAdapter(
    context: Context,
    reactions: List<ChatFeedPostReactionType>
) : ArrayAdapter<ChatFeedPostReactionType>(context, R.layout.chatfeed_reaction_spinner_item, reactions) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(parent, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(parent, position)
    }

    /**
     * Inflates a fresh row on every call and ignores convertView, so no view is recycled. A null
     * item leaves the text null.
     */
    private fun onBindView(group: ViewGroup, position: Int): View {
        val item = getItem(position)

        val binding = ChatfeedReactionSpinnerItemBinding.inflate(LayoutInflater.from(group.context), group, false)
        binding.text1.text = item?.emoji

        return binding.root
    }
}
