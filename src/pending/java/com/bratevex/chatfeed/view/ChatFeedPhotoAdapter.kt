/*
 * Lists chat feed photos, diffed with `SimpleDiff`, and hands the tap callback to each holder as
 * it binds.
 */
package com.bratevex.chatfeed.view

import android.view.ViewGroup

import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.utility.SimpleDiff
import com.bratevex.widget.ListAdapterWithCallback

class ChatFeedPhotoAdapter(private val photoTapped: (photo: ChatFeedPhoto) -> Unit) :
    ListAdapterWithCallback<ChatFeedPhoto, ChatFeedPhotoViewHolder>(SimpleDiff<ChatFeedPhoto>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatFeedPhotoViewHolder.create(parent)

    /**
     * The same `photoTapped` lambda goes to every bind, so recycled holders report the photo they
     * currently show.
     */
    override fun onBindViewHolder(holder: ChatFeedPhotoViewHolder, position: Int) = holder.bind(getItem(position), photoTapped)
}
