/*
 * Shows a post's photo pager with the selected photo, plus the author's avatar, name and formatted
 * date. Swipes to another photo are passed to the caller's `photoChanged` lambda. The author comes
 * from the feed's subscriber list.
 */
package com.bratevex.core.chatfeed.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.chatfeed.ext.isCurrentUser
import com.bratevex.core.chatfeed.view.ChatFeedPostPhotosView
import com.bratevex.core.databinding.ViewChatfeedPostDetailsPhotosBinding
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer

import java.text.SimpleDateFormat

class ChatFeedPostPhotosViewHolder(
    private val binding: ViewChatfeedPostDetailsPhotosBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            feed: ChatFeed,
            post: ChatFeedPost,
            photo: ChatFeedPhoto?,
            photoChanged: (ChatFeedPhoto) -> Unit,
            app: AppStringer,
    ) {
        // A null photo list is bound as empty, and the selected photo is passed through even when
        // it is null.
        binding.photosView.bind(post.photos.orEmpty(), photo)
        binding.photosView.setListener(
                object : ChatFeedPostPhotosView.Listener {
                    override fun photoTapped(photo: ChatFeedPhoto) {
                    }

                    // Each photo change is forwarded straight to the lambda given to `bind`.
                    override fun photoChanged(photo: ChatFeedPhoto) {
                        photoChanged(photo)
                    }
                }
        )
        // If the feed has no subscriber list, or no subscriber matches `post.userId`, `user` is
        // null.
        val user = feed.subscribers?.find { it.id == post.userId }
        // With no matching user, `loadUrl` receives an empty string.
        binding.image.loadUrl(user?.avatarUrl.orEmpty())
        // The current user's own post shows the localized "you" string; any other post shows the
        // subscriber's first name, or null text when no subscriber was found.
        binding.name.text = if (post.isCurrentUser()) app.str(R.string.you) else user?.firstName
        binding.date.text = dateFormat.format(post.date)
    }

    companion object {
        /**
         * A single formatter is shared by all holders of this class. It prints the full month
         * name, the day without padding and a four-digit year in the device's default locale.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("MMMM d, yyyy")

        fun create(parent: ViewGroup): ChatFeedPostPhotosViewHolder {
            val binding = ViewChatfeedPostDetailsPhotosBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
            )
            return ChatFeedPostPhotosViewHolder(binding)
        }
    }
}
