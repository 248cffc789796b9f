package com.bratevex.chatfeed.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.chatfeed.ext.isCurrentUser
import com.bratevex.chatfeed.fragment.ChatFeedPostCaptionDialog
import com.bratevex.chatfeed.view.ChatFeedPostPhotosView
import com.bratevex.chatfeed.view.ChatFeedReactionView
import com.bratevex.databinding.ViewChatfeedPhotosPostBinding
import com.bratevex.extension.gone
import com.bratevex.extension.goneOrVisible
import com.bratevex.extension.isNotNullOrBlank
import com.bratevex.extension.loadUrl
import com.bratevex.extension.visible
import com.bratevex.extension.visibleOrGone
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Px

/**
 * Shows one post card. The current user's cards are pinned to the end edge. Other users' cards sit
 * after the owner's avatar.
 */
class ChatFeedPostViewHolder constructor (
    val binding: ViewChatfeedPhotosPostBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Creates a new instance of the view holder.
         *
         * @param parent The parent view.
         */
        fun create(parent: ViewGroup): ChatFeedPostViewHolder {
            // Passing false for attachToParent leaves adding the inflated view to the
            // RecyclerView.
            val inflater = LayoutInflater.from(parent.context)
            val bindings = ViewChatfeedPhotosPostBinding.inflate(inflater, parent, false)
            return ChatFeedPostViewHolder(bindings)
        }
    }

    /**
     * Binds a [ChatFeedPost] instance a view holder.
     *
     * @param post Post to bind to this view. Only applicable if it has photos within it.
     * @param feed The feed the post belongs to.
     * @param highlighted If true will highlight the post.
     * @param listener Handles when a user taps on something within the view.
     * @param reactionListener The listener that handles reaction changes.
     * @param captionListener Handles when a caption has been tapped on.
     * @param app Provides access to string resources.
     */
    fun bind(
        post: ChatFeedPost,
        feed: ChatFeed,
        highlighted: Boolean,
        listener: ChatFeedPostAdapter.Listener?,
        reactionListener: ChatFeedReactionView.Listener?,
        captionListener: ChatFeedPostCaptionDialog.Listener?,
        app: AppStringer) {

        // If this post has photos, setup the list of photos.
        if (post.isPhotosPost) {
            binding.photosView.visible()
            binding.photosView.bind(post.photos.orEmpty())
            binding.photosView.listener = object : ChatFeedPostPhotosView.Listener {
                override fun photoTapped(photo: ChatFeedPhoto) {
                   listener?.let { it.postTapped(post, photo) }
                }

                override fun photoChanged(photo: ChatFeedPhoto) {}
            }
        } else {
            // The listener is cleared along with hiding the view, so a recycled holder stops
            // reporting taps for an earlier post.
            binding.photosView.gone()
            binding.photosView.listener = null
        }

        // Sets the paddings.
        val bottomPadding = if (post.isPhotosPost) 0 else Px.fromDP(16f)
        // Only non-photo posts get a 16dp bottom pad under the caption. Photo posts get 0.
        binding.captionLabel.setPadding(0, 0, 0, bottomPadding)

        // Configure the coloring of the text.
        binding.postView.setCardBackgroundColor(post.backgroundColor)
        binding.captionLabel.setTextColor(post.captionTextColor)

        // If a caption has been set, show the given caption.
        binding.captionLabel.text = post.caption
        // "== true" treats a null caption as false, so null and blank captions both hide the
        // label.
        binding.captionLabel.visibleOrGone(post.caption?.isNotNullOrBlank() == true)

        // Display the post date under the caption.
        post.dateString?.let {
            binding.postDateLabel.visible()
            binding.postDateLabel.text = it
        } ?: binding.postDateLabel.gone()

        // Starts making the view hide the user's information if it's the current user or show if it isn't.
        val set = ConstraintSet()

        if (post.isCurrentUser) {
            binding.ownerNameLabel.gone()
            binding.ownerImageView.gone()
            // Each branch clones the layout's current constraints and clears the opposite
            // horizontal side. Without the clear, a recycled card would stay constrained to both
            // sides.
            set.clone(binding.root)
            set.clear(binding.postView.id, ConstraintSet.START)
            set.connect(binding.postView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.setMargin(binding.postView.id, ConstraintSet.END, Px.fromDP(16f))
        } else {
            binding.ownerNameLabel.visible()
            binding.ownerImageView.visible()
            set.clone(binding.root)
            set.clear(binding.postView.id, ConstraintSet.END)
            set.connect(
                binding.postView.id,
                ConstraintSet.START,
                binding.ownerImageViewHolder.id,
                ConstraintSet.END)
            set.setMargin(binding.postView.id, ConstraintSet.START, Px.fromDP(16f))

            // Show the user's information.
            val user = feed.subscribers?.firstOrNull { it.id == post.userId }
            // When the owner is not among the subscribers, name and avatar are left empty.
            binding.ownerNameLabel.text = null
            binding.ownerImageView.setImageDrawable(null)
            user?.let {
                binding.ownerNameLabel.text = it.firstName
                binding.ownerImageView.loadUrl(it.avatarUrl)
            }
        }

        // The constraint changes take effect only once applied to the root.
        set.applyTo(binding.root)

        // Displays the post's reactions.
        binding.reactionViewLayout.goneOrVisible(!post.isPhotosPost)
        binding.reactionView.bind(post)
        binding.reactionView.listener = reactionListener

        // Show the "Add Caption" button if this post doesn't have a caption yet.
        binding.addCaptionButton.text = app.str(R.string.chatfeed_post_add_caption)
        // "!= false" is true when the caption is null (null != false) or blank, so both count as
        // having no caption.
        val addCaption = post.isCurrentUser && post.isPhotosPost && post.caption?.isBlank() != false
        binding.addCaptionButton.visibleOrGone(addCaption)
        binding.addCaptionButton.setOnClickListener {
            captionListener?.let { it.editCaption(post) }
        }

        // Show the "Edit Caption" button if this post has a caption to edit.
        binding.editCaptionButton.text = app.str(R.string.chatfeed_post_edit_caption)
        // This is the exact complement of addCaption. On the current user's photo posts, exactly
        // one of the two buttons shows.
        val editCaption = post.isCurrentUser && post.isPhotosPost && post.caption?.isNotBlank() == true
        binding.editCaptionButton.visibleOrGone(editCaption)
        binding.editCaptionButton.setOnClickListener {
            captionListener?.let { it.editCaption(post) }
        }

        // If this post is meant to be highlighted, then highlight it for 3 seconds.
        if (highlighted) {
            // The background reset is posted to the main looper 3000 ms later. It runs against
            // this binding whatever the holder shows by then.
            binding.root.setBackgroundResource(R.color.brand_50)

            // After 3 seconds, remove the highlight.
            Handler(android.os.Looper.getMainLooper())
                .postDelayed({ binding.root.setBackgroundResource(R.color.white) }, 3000)
        }

        // When the user taps a photos post itself, notify the listener with the current photo.
        binding.postView.setOnClickListener {
            // Taps on posts without photos are ignored.
            if (!post.isPhotosPost) {
                return@setOnClickListener
            }

            // Passes the photo currently shown in the carousel, not necessarily the first one.
            listener?.postTapped(post, binding.photosView.currentPhoto)
        }

        // Make sure the layout gets updated.
        binding.postView.requestLayout()
    }
}
