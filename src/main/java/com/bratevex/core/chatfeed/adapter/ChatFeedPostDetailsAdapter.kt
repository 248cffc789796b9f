/*
 * Adapter for the post details screen, which lists photo, details and comment rows as
 * ChatFeedPostRow subclasses. Each row's type ordinal is its view type, onCreateViewHolder maps it
 * back to a holder, and onBindViewHolder casts both holder and row to that type's classes, so a
 * row's type must match its subclass.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.chatfeed.view.ChatFeedReactionView
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.strings.AppStringer

class ChatFeedPostDetailsAdapter(
    private val feed: ChatFeed,
    private val reactionListener: ChatFeedReactionView.Listener?,
    private val photoChanged: (ChatFeedPhoto) -> Unit,
    private val app: AppStringer
) : ListAdapterWithCallback<ChatFeedPostRow, RecyclerView.ViewHolder>(object: DiffUtil.ItemCallback<ChatFeedPostRow>() {
    /**
     * Any two rows of the same type count as the same item, so identity across lists rests on type
     * alone and redraws depend on the content check below.
     */
    override fun areItemsTheSame(oldItem: ChatFeedPostRow, newItem: ChatFeedPostRow): Boolean = oldItem.type == newItem.type
    /**
     * Contents compare the wrapped post or comment by equality; rows of different classes are
     * never equal.
     */
    override fun areContentsTheSame(oldItem: ChatFeedPostRow, newItem: ChatFeedPostRow): Boolean = when {
        oldItem is ChatFeedPostPhotosRow && newItem is ChatFeedPostPhotosRow -> newItem.post == oldItem.post
        oldItem is ChatFeedPostDetailsRow && newItem is ChatFeedPostDetailsRow -> newItem.post == oldItem.post
        oldItem is ChatFeedPostCommentRow && newItem is ChatFeedPostCommentRow -> newItem.comment == oldItem.comment
        else -> false
    }
}) {
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ChatFeedPostRowType.values()[viewType]) {
            ChatFeedPostRowType.PHOTOS -> ChatFeedPostPhotosViewHolder.create(parent)
            ChatFeedPostRowType.DETAILS -> ChatFeedPostDetailsViewHolder.create(parent)
            ChatFeedPostRowType.COMMENT -> ChatFeedPostCommentViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position)
        when (row.type) {
            // Only photo rows receive photoChanged, together with the row's photo.
            ChatFeedPostRowType.PHOTOS -> { (holder as ChatFeedPostPhotosViewHolder).bind(feed, (row as ChatFeedPostPhotosRow).post, row.photo, photoChanged, app) }
            ChatFeedPostRowType.DETAILS -> { (holder as ChatFeedPostDetailsViewHolder).bind((row as ChatFeedPostDetailsRow).post, reactionListener) }
            ChatFeedPostRowType.COMMENT -> { (holder as ChatFeedPostCommentViewHolder).bind(feed, (row as ChatFeedPostCommentRow).comment, app) }
        }
    }
}
