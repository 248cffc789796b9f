package com.bratevex.chatfeed.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.chatfeed.ext.isCurrentUser
import com.bratevex.chatfeed.view.ChatFeedPostPhotosView
import com.bratevex.databinding.ViewChatfeedPostDetailsPhotosBinding
import com.bratevex.extension.loadUrl
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.strings.AppStringer
import java.text.SimpleDateFormat

/**
 * Defines a view holder that displays the carousel of photos for a post, all of its details
 * including date, and the owners info. Users are unable to provide likes or comments on this.
 *
 * @property binding The binding the information gets displayed to.
 */
class ChatFeedPostPhotosViewHolder constructor(
    private val binding: ViewChatfeedPostDetailsPhotosBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The date format is shared by every instance of this holder. SimpleDateFormat keeps mutable
     * state, so format only from one thread.
     */
    companion object {
        /**
         * It has no explicit locale, so month names follow the device default locale.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("MMMM d, yyyy")

        /**
         * Creates a new instance of the view holder.
         *
         * @param parent The parent view.
         */
        fun create(parent: ViewGroup): ChatFeedPostPhotosViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val bindings = ViewChatfeedPostDetailsPhotosBinding.inflate(inflater, parent, false)
            return ChatFeedPostPhotosViewHolder(bindings)
        }
    }

    /**
     * Binds an instance of this view with information.
     *
     * @param feed The feed the post is apart of.
     * @param post The post with the photos.
     * @param photo Which photo should be in "focus".
     * @param photoChanged Handles when the photo within the [ChatFeedPostPhotosView] has changed.
     * @param app Provides access to string resources.
     */
    fun bind(
        feed: ChatFeed,
        post: ChatFeedPost,
        photo: ChatFeedPhoto?,
        photoChanged: (ChatFeedPhoto) -> Unit,
        app: AppStringer) {
        // A post with no photo list binds an empty list. The given photo, which may be null, is
        // the one brought into focus.
        binding.photosView.bind(post.photos.orEmpty(), photo)
        binding.photosView.listener = object : ChatFeedPostPhotosView.Listener {
            // Focus changes are forwarded to the caller's lambda. Taps are ignored.
            override fun photoChanged(photo: ChatFeedPhoto) = photoChanged(photo)
            override fun photoTapped(photo: ChatFeedPhoto) {} // Not able to be tapped.
        }

        // Show the user's information.
        val user = feed.subscribers?.firstOrNull { it.id == post.userId }
        // A subscriber missing from the feed leaves the avatar with an empty URL. For another
        // user's post it also leaves the name null.
        binding.image.loadUrl(user?.avatarUrl.orEmpty())
        // The current user's own post shows the localized "you" string instead of a first name.
        binding.name.text = if (post.isCurrentUser) app.str(R.string.you)
            else user?.firstName

        // Show the date.
        binding.date.text = dateFormat.format(post.date)
    }
}
