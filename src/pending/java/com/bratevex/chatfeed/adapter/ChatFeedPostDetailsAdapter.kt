/*
 * Feeds a flat list of post detail rows (photos, details and comments) to a RecyclerView, diffing
 * them with the callback passed to its list adapter base. Each row's type ordinal is its view
 * type. onBindViewHolder casts both the holder and the row by that type, so a row's type and class
 * must agree. The feed, reaction listener, photo change callback and strings are fixed at
 * construction and passed into each bind.
 */
package com.bratevex.chatfeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.chatfeed.view.ChatFeedReactionView
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.strings.AppStringer
import com.bratevex.widget.ListAdapterWithCallback

class ChatFeedPostDetailsAdapter(
    private val feed: ChatFeed,
    private val reactionListener: ChatFeedReactionView.Listener?,
    private val photoChanged: (ChatFeedPhoto) -> Unit,
    private val app: AppStringer
) : ListAdapterWithCallback<ChatFeedPostRow, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ChatFeedPostRow>() {
        /**
         * Rows count as the same item whenever their types match, so any two comment rows are
         * treated as one item that moved or changed, and areContentsTheSame then decides whether
         * to rebind.
         */
        override fun areItemsTheSame(
            oldItem: ChatFeedPostRow,
            newItem: ChatFeedPostRow
        ): Boolean =
            oldItem.type == newItem.type

        override fun areContentsTheSame(
            oldItem: ChatFeedPostRow,
            newItem: ChatFeedPostRow
        ): Boolean {
            // Contents match only for two rows of the same class whose post or comment is equal.
            // Rows of different classes fall through to false.
            return when {
                oldItem is ChatFeedPostPhotosRow && newItem is ChatFeedPostPhotosRow -> {
                    newItem.post == oldItem.post
                }
                oldItem is ChatFeedPostDetailsRow && newItem is ChatFeedPostDetailsRow-> {
                    newItem.post == oldItem.post
                }
                oldItem is ChatFeedPostCommentRow && newItem is ChatFeedPostCommentRow -> {
                    newItem.comment == oldItem.comment
                }
                else -> false
            }
        }
    }
) {
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal set in getItemViewType, mapped back to the enum.
        val type = ChatFeedPostRowType.values()[viewType]
        return when (type) {
            ChatFeedPostRowType.PHOTOS -> ChatFeedPostPhotosViewHolder.create(parent)
            ChatFeedPostRowType.DETAILS -> ChatFeedPostDetailsViewHolder.create(parent)
            ChatFeedPostRowType.COMMENT -> ChatFeedPostCommentViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts throw if a row's type does not match its class, for example a DETAILS type on
        // a comment row.
        when (item.type) {
            ChatFeedPostRowType.PHOTOS -> {
                (holder as ChatFeedPostPhotosViewHolder).bind(
                    feed,
                    (item as ChatFeedPostPhotosRow).post,
                    item.photo,
                    photoChanged,
                    app
                )
            }
            ChatFeedPostRowType.DETAILS -> {
                (holder as ChatFeedPostDetailsViewHolder).bind(
                    (item as ChatFeedPostDetailsRow).post,
                    reactionListener
                )
            }
            ChatFeedPostRowType.COMMENT -> {
                (holder as ChatFeedPostCommentViewHolder).bind(
                    feed,
                    (item as ChatFeedPostCommentRow).comment,
                    app
                )
            }
        }
    }
}
