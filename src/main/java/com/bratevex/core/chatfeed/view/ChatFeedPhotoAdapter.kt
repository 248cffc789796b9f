/*
 * RecyclerView adapter for chat feed photos. Each row gets a holder from
 * ChatFeedPhotoViewHolder.create and is bound to the item at its position, along with the tap
 * callback given at construction.
 */
package com.bratevex.core.chatfeed.view

import android.view.ViewGroup

import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff

class ChatFeedPhotoAdapter(private val photoTapped: (ChatFeedPhoto) -> Unit)
    : ListAdapterWithCallback<ChatFeedPhoto, ChatFeedPhotoViewHolder>(SimpleDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatFeedPhotoViewHolder {
        return ChatFeedPhotoViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ChatFeedPhotoViewHolder, position: Int) {
        holder.bind(getItem(position), photoTapped)
    }
}
