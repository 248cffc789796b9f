package com.bratevex.chatfeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.chatfeed.view.ChatFeedReactionView
import com.bratevex.databinding.ViewChatfeedPostDetailsBinding
import com.bratevex.extension.isNotNullOrBlank
import com.bratevex.extension.visible
import com.bratevex.models.room.model.chatfeed.ChatFeedPost

/**
 * Defines a view holder that displays the details of a post, including its caption and its
 * reactions.
 *
 * @property binding The binding the information will be assigned to.
 */
class ChatFeedPostDetailsViewHolder constructor(
    private val binding: ViewChatfeedPostDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Creates a new instance of the view holder.
         *
         * @param parent The parent view.
         */
        fun create(parent: ViewGroup): ChatFeedPostDetailsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent leaves adding the inflated view to the
            // RecyclerView.
            val bindings = ViewChatfeedPostDetailsBinding.inflate(inflater, parent, false)
            return ChatFeedPostDetailsViewHolder(bindings)
        }
    }

    /**
     * Binds the information of the given [ChatFeedPost] to this view holder's view.
     *
     * @param post The post to bind.
     * @param listener The reaction listener.
     */
    fun bind(post: ChatFeedPost, listener: ChatFeedReactionView.Listener?) {
        // The post is bound before the listener is assigned, so callbacks go to whatever listener
        // the reaction view already holds until the assignment below.
        binding.reactionView.bind(post)

        // If the post has a caption, show it.
        binding.captionLabel.visibility = View.GONE
        post.caption?.let {
            // A caption of only whitespace counts as absent, so the label is not shown for it.
            if (it.isNotNullOrBlank()) {
                binding.captionLabel.text = post.caption
                binding.captionLabel.visible()
            }
        }

        // The listener may be null, which leaves reactions with no handler.
        binding.reactionView.listener = listener
    }
}
