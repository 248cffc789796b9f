/*
 * Pages chat feed posts into a RecyclerView and picks a view holder for each post type. The type's
 * ordinal is the view type, so getItemViewType and onCreateViewHolder must map through the same
 * enum. Welcome and connection posts get their own holders, while photo and note posts share one.
 * postId marks one post to highlight: the first bind of that post gets true, and postId is then
 * cleared, so later rebinds are not highlighted. The comparator lets paging diff pages by post id.
 */
package com.bratevex.chatfeed.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.chatfeed.fragment.ChatFeedPostCaptionDialog
import com.bratevex.chatfeed.view.ChatFeedReactionView
import com.bratevex.models.enums.ChatFeedPostType
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.strings.AppStringer

class ChatFeedPostAdapter(
    val feed: ChatFeed,
    var postId: Int?,
    val app: AppStringer,
    private val listener: Listener?,
    private val reactionListener: ChatFeedReactionView.Listener?,
    private val captionListener: ChatFeedPostCaptionDialog.Listener?
) : PagingDataAdapter<ChatFeedPost, RecyclerView.ViewHolder>(REPO_COMPARATOR) {
    interface Listener {
        fun postTapped(post: ChatFeedPost, photo: ChatFeedPhoto)
        fun manageConnections()
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder that has not loaded yet, so that position falls
        // back to the photo layout.
        return this.getItem(position)?.type?.ordinal ?: ChatFeedPostType.PHOTOS.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ChatFeedPostType.values()[viewType]
        return when (type) {
            ChatFeedPostType.WELCOME -> ChatFeedWelcomePostViewHolder.create(parent)
            ChatFeedPostType.MANAGE_CONNECTIONS -> ChatFeedConnectionsPostViewHolder.create(parent)
            ChatFeedPostType.PHOTOS,
            ChatFeedPostType.NOTE -> ChatFeedPostViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a null placeholder item the holder is left unbound.
        this.getItem(position)?.let { post ->
            when (post.type) {
                ChatFeedPostType.WELCOME -> (holder as ChatFeedWelcomePostViewHolder).bind(app)
                ChatFeedPostType.MANAGE_CONNECTIONS -> {
                    (holder as ChatFeedConnectionsPostViewHolder).bind(
                        app,
                        listener
                    )
                }
                ChatFeedPostType.NOTE,
                ChatFeedPostType.PHOTOS  ->
                    (holder as ChatFeedPostViewHolder).bind(
                        post,
                        feed,
                        if (postId != null) post.id == postId else false,
                        listener,
                        reactionListener,
                        captionListener,
                        app
                    ).also {
                        // Clears postId after the matching post binds once. With postId 7, post 7
                        // binds with true and postId becomes null, so any later bind of post 7
                        // gets false.
                        postId = if (postId != null && post.id == postId) null else postId
                    }
            }
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<ChatFeedPost>() {
            override fun areItemsTheSame(
                oldItem: ChatFeedPost,
                newItem: ChatFeedPost
            ): Boolean =
                oldItem.id == newItem.id

            // Contents count as unchanged when the id and caption match and the reaction and
            // comment lists have equal sizes or are both null. So a change that keeps those sizes
            // does not rebind the row.
            override fun areContentsTheSame(
                oldItem: ChatFeedPost,
                newItem: ChatFeedPost
            ): Boolean =
                oldItem.id == newItem.id
                        && oldItem.caption == newItem.caption
                        && oldItem.reactions?.size == newItem.reactions?.size
                        && oldItem.comments?.size == newItem.comments?.size
        }
    }
}
