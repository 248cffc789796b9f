/*
 * Binds a post's reactions and caption into an inflated details layout held by a RecyclerView
 * holder. `create` inflates the layout, and `bind` fills it again on each call. `bind` always
 * writes both the caption label and the reaction listener, so a reused holder keeps neither from
 * an earlier post.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.chatfeed.view.ChatFeedReactionView
import com.bratevex.core.databinding.ViewChatfeedPostDetailsBinding
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.extension.isNotNullOrBlank
import com.bratevex.utils.extension.visible

class ChatFeedPostDetailsViewHolder(
    private val binding: ViewChatfeedPostDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: ChatFeedPost, listener: ChatFeedReactionView.Listener?) {
        binding.reactionView.bind(post)
        // A non-blank caption is written and its label made visible. A null or blank caption
        // clears and hides the label.
        if (post.caption.isNotNullOrBlank()) {
            binding.captionLabel.text = post.caption
            binding.captionLabel.visible()
        } else {
            binding.captionLabel.text = null
            binding.captionLabel.visibility = View.GONE
        }
        // The listener is set after the reaction view is bound and is passed on exactly as given,
        // null included.
        binding.reactionView.setListener(listener)
    }

    companion object {
        fun create(parent: ViewGroup): ChatFeedPostDetailsViewHolder {
            // The parent is used only for layout params, and the view is not attached here because
            // RecyclerView adds holder views itself.
            val binding = ViewChatfeedPostDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
            )
            return ChatFeedPostDetailsViewHolder(binding)
        }
    }
}
