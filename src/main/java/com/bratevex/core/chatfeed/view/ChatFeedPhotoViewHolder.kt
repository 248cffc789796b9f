/*
 * Binds one chat feed photo into an inflated image view, picking a local or remote source by its
 * state and reporting taps to the caller.
 */
package com.bratevex.core.chatfeed.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.databinding.ViewChatfeedPhotoBinding
import com.bratevex.models.enums.ChatFeedPhotoState
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.utils.extension.loadUrl

class ChatFeedPhotoViewHolder(private val binding: ViewChatfeedPhotoBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(photo: ChatFeedPhoto, photoTapped: (ChatFeedPhoto) -> Unit) {
        // LOCAL photos load from localIdentifier. When that is null, nothing is loaded.
        if (photo.state == ChatFeedPhotoState.LOCAL) {
            photo.localIdentifier?.let {
                binding.image.loadUrl(it, photo.width, photo.height)
            }
        } else {
            // Tries mediumPath, then remotePath, then path, and uses an empty string if all three
            // are null.
            binding.image.loadUrl(
                    photo.mediumPath ?: photo.remotePath ?: photo.path.orEmpty(),
                    photo.width, photo.height)
        }

        // Set on every bind, so a recycled holder reports the photo it now shows.
        binding.image.setOnClickListener {
            photoTapped(photo)
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): ChatFeedPhotoViewHolder =
            ChatFeedPhotoViewHolder(ViewChatfeedPhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
    }
}
