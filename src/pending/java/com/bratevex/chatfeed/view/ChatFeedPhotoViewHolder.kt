/*
 * Holds one photo image and loads it from a local identifier or from a remote path, depending on
 * the photo's state. Each bind resets the click handler.
 */
package com.bratevex.chatfeed.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.databinding.ViewChatfeedPhotoBinding
import com.bratevex.extension.loadUrl
import com.bratevex.models.enums.ChatFeedPhotoState
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto

class ChatFeedPhotoViewHolder(val binding: ViewChatfeedPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photo: ChatFeedPhoto, photoTapped: (photo: ChatFeedPhoto) -> Unit) {

        if (photo.state == ChatFeedPhotoState.LOCAL) {
            // A local photo with no `localIdentifier` skips the load.
            photo.localIdentifier?.let { binding.image.loadUrl(it, photo.width, photo.height) }
        }
        else {
            // The first non-null value among mediumPath, remotePath and path is used, and the
            // photo's width and height are passed along.
            binding.image.loadUrl(photo.mediumPath ?: photo.remotePath ?: photo.path ?: "", photo.width, photo.height)
        }

        // The listener is replaced on every bind so a reused holder reports its new photo.
        binding.image.setOnClickListener { photoTapped(photo) }
    }

    companion object {
        /**
         * `attachToParent` is false because the RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup) = ViewChatfeedPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ChatFeedPhotoViewHolder(this)
        }
    }

}
