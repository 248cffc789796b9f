/*
 * Paged feed adapter that turns each ChatFeedPost into one of three card holders chosen by the
 * post's type. getItemViewType encodes the type as its enum ordinal, onCreateViewHolder decodes
 * that ordinal to pick the holder, and onBindViewHolder casts the holder back to the matching
 * class before binding. postId marks one post as new; it is mutable state that onBindViewHolder
 * clears after the first matching bind.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.chatfeed.fragment.ChatFeedPostCaptionDialog
import com.bratevex.core.chatfeed.view.ChatFeedReactionView
import com.bratevex.models.enums.ChatFeedPostType
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.strings.AppStringer

class ChatFeedPostAdapter(
    private val feed: ChatFeed,
    private var postId: Int?,
    private val app: AppStringer,
    private val listener: Listener?,
    private val reactionListener: ChatFeedReactionView.Listener?,
    private val captionListener: ChatFeedPostCaptionDialog.Listener?,
) : PagingDataAdapter<ChatFeedPost, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    interface Listener {
        fun postTapped(post: ChatFeedPost, photo: ChatFeedPhoto?)
        fun manageConnections()
    }

    companion object {

        /**
         * Items match by id; contents also compare the caption and the sizes of the reactions and
         * comments lists, so going from 3 to 4 reactions rebinds a card while a change that keeps
         * both counts and the caption does not.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<ChatFeedPost>() {
            override fun areItemsTheSame(oldItem: ChatFeedPost, newItem: ChatFeedPost): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChatFeedPost, newItem: ChatFeedPost): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.caption == newItem.caption &&
                        oldItem.reactions?.size == newItem.reactions?.size &&
                        oldItem.comments?.size == newItem.comments?.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Placeholders, which are null items while paging, are reported as PHOTOS so they get the
        // standard post holder.
        return (getItem(position)?.type ?: ChatFeedPostType.PHOTOS).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ChatFeedPostType.values()[viewType]) {
            ChatFeedPostType.WELCOME -> ChatFeedWelcomePostViewHolder.create(parent)
            // Photo and note posts share one holder.
            ChatFeedPostType.PHOTOS, ChatFeedPostType.NOTE -> ChatFeedPostViewHolder.create(parent)
            ChatFeedPostType.MANAGE_CONNECTIONS -> ChatFeedConnectionsPostViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = getItem(position) ?: return
        when (post.type) {
            ChatFeedPostType.WELCOME -> {
                (holder as ChatFeedWelcomePostViewHolder).bind(app)
            }
            ChatFeedPostType.PHOTOS, ChatFeedPostType.NOTE -> {
                (holder as ChatFeedPostViewHolder).bind(
                    post = post,
                    feed = feed,
                    isNewPost = postId != null && post.id == postId,
                    listener = listener,
                    reactionListener = reactionListener,
                    captionListener = captionListener,
                    app = app)
                // Clearing postId after the first bind means only that first bind sees isNewPost
                // as true; a later rebind of the same post, for example after scrolling back,
                // passes false.
                if (postId != null && post.id == postId) {
                    postId = null
                }
            }
            ChatFeedPostType.MANAGE_CONNECTIONS -> {
                (holder as ChatFeedConnectionsPostViewHolder).bind(
                    app = app,
                    listener = listener
                )
            }
        }
    }
}
