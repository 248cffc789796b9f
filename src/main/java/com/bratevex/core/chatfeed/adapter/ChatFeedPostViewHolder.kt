/*
 * Draws one feed post as a card. It shows photos or a caption, an author row, reactions, caption
 * edit buttons and a short highlight for new posts. `bind` rewrites visibility, text, click
 * listeners and layout constraints on every call, so a reused holder carries nothing over. The
 * card is anchored to the end edge for the current user's posts and beside the author avatar for
 * everyone else. A main-looper handler with one reset Runnable clears the new-post highlight after
 * a delay.
 */
package com.bratevex.core.chatfeed.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.core.R
import com.bratevex.core.chatfeed.ext.isCurrentUser
import com.bratevex.core.chatfeed.fragment.ChatFeedPostCaptionDialog
import com.bratevex.core.chatfeed.view.ChatFeedPostPhotosView
import com.bratevex.core.chatfeed.view.ChatFeedReactionView
import com.bratevex.core.databinding.ViewChatfeedPhotosPostBinding
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.Px
import com.bratevex.utils.extension.goneOrVisible
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isNotNullOrBlank
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone
import com.bratevex.utils.strings.AppStringer

class ChatFeedPostViewHolder(
    private val binding: ViewChatfeedPhotosPostBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This runs on the main looper, so the delayed reset changes views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The same Runnable instance is reused so that `removeCallbacks` can cancel a reset that is
     * still pending before a new one is scheduled.
     */
    private val resetBackground = Runnable {
        binding.root.setBackgroundResource(R.color.white)
    }

    fun bind(
            post: ChatFeedPost,
            feed: ChatFeed,
            isNewPost: Boolean,
            listener: ChatFeedPostAdapter.Listener?,
            reactionListener: ChatFeedReactionView.Listener?,
            captionListener: ChatFeedPostCaptionDialog.Listener?,
            app: AppStringer
    ) {
        // For posts without photos, the pager is hidden and its listener set to null, so a reused
        // holder does not forward taps for an earlier post.
        if (post.isPhotosPost) {
            binding.photosView.visible()
            binding.photosView.bind(post.photos.orEmpty())
            binding.photosView.setListener(
                    object : ChatFeedPostPhotosView.Listener {
                        override fun photoTapped(photo: ChatFeedPhoto) {
                            // A tapped photo is reported to the adapter listener together with
                            // this post.
                            listener?.postTapped(post, photo)
                        }

                        override fun photoChanged(photo: ChatFeedPhoto) {
                        }
                    }
            )
        } else {
            binding.photosView.gone()
            binding.photosView.setListener(null)
        }

        // Text-only posts get a bottom padding of `Px.fromDP(16f)`; photo posts get 0.
        binding.captionLabel.setPadding(
                0,
                0,
                0,
                if (post.isPhotosPost) 0 else Px.fromDP(16f)
        )

        // Both the card colour and the caption colour come from the post itself.
        binding.postView.setCardBackgroundColor(post.backgroundColor)
        binding.captionLabel.setTextColor(post.captionTextColor)

        binding.captionLabel.text = post.caption
        // The text is assigned even when blank, but the label is shown only for a non-blank
        // caption.
        binding.captionLabel.visibleOrGone(post.caption.isNotNullOrBlank())

        // `also` returns the non-null date string, so the elvis branch hides the label only when
        // `dateString` is null.
        post.dateString?.also {
            binding.postDateLabel.visible()
            binding.postDateLabel.text = it
        } ?: binding.postDateLabel.gone()

        // The set is cloned from the root's current constraints, which may still hold the last
        // bind's anchoring. Each branch therefore clears the opposite horizontal edge before
        // connecting its own, so the card never stays pinned to both sides.
        val constraintSet = ConstraintSet()
        // Own posts hide the author row, and the card is anchored to the parent's end with a 16
        // end margin.
        if (post.isCurrentUser()) {
            binding.ownerNameLabel.gone()
            binding.ownerImageView.gone()

            constraintSet.clone(binding.root)
            constraintSet.clear(binding.postView.id, ConstraintSet.START)
            constraintSet.connect(
                    binding.postView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
            )
            constraintSet.setMargin(
                    binding.postView.id,
                    ConstraintSet.END,
                    Px.fromDP(16f)
            )
        } else {
            // These views are shown first but may be hidden again below when no subscriber
            // matches.
            binding.ownerNameLabel.visible()
            binding.ownerImageView.visible()

            constraintSet.clone(binding.root)
            constraintSet.clear(binding.postView.id, ConstraintSet.END)
            constraintSet.connect(
                    binding.postView.id,
                    ConstraintSet.START,
                    binding.ownerImageViewHolder.id,
                    ConstraintSet.END,
            )
            constraintSet.setMargin(
                    binding.postView.id,
                    ConstraintSet.START,
                    Px.fromDP(16f)
            )

            val user = feed.subscribers?.find { it.id == post.userId }
            // Without a matching subscriber, the name and avatar are hidden.
            if (user != null) {
                binding.ownerNameLabel.text = user.firstName
                binding.ownerImageView.loadUrl(user.avatarUrl)
            } else {
                binding.ownerNameLabel.gone()
                binding.ownerImageView.gone()
            }
        }
        // This writes the edited constraints back to the root's children; until this call none of
        // the anchoring changes take effect.
        constraintSet.applyTo(binding.root)

        // The reaction view is bound and given its listener whatever its visibility.
        binding.reactionViewLayout.goneOrVisible(!post.isPhotosPost)
        binding.reactionView.bind(post)
        binding.reactionView.setListener(reactionListener)

        binding.addCaptionButton.text = app.str(R.string.chatfeed_post_add_caption)
        // At most one of the two caption buttons shows: "add" for the current user's photo post
        // with a null or blank caption, and "edit" when it has a caption. Both call the same
        // `editCaption`.
        binding.addCaptionButton.visibleOrGone(
                post.isCurrentUser() && post.isPhotosPost && post.caption.isNullOrBlank()
        )
        binding.addCaptionButton.setOnClickListener {
            captionListener?.editCaption(post)
        }

        binding.editCaptionButton.text = app.str(R.string.chatfeed_post_edit_caption)
        binding.editCaptionButton.visibleOrGone(
                post.isCurrentUser() && post.isPhotosPost && !post.caption.isNullOrBlank()
        )
        binding.editCaptionButton.setOnClickListener {
            captionListener?.editCaption(post)
        }

        // The highlight colour is set, any pending reset is cancelled, and the background returns
        // to white 3000 ms later. When `isNewPost` is false nothing here resets the background,
        // though a reset already pending still runs on schedule.
        if (isNewPost) {
            binding.root.setBackgroundResource(R.color.brand_50)
            handler.removeCallbacks(resetBackground)
            handler.postDelayed(resetBackground, 3000)
        }

        // A card tap does nothing for text-only posts; for photo posts it reports the photo the
        // pager is showing at that moment.
        binding.postView.setOnClickListener {
            if (post.isPhotosPost) {
                listener?.postTapped(post, binding.photosView.currentPhoto)
            }
        }

        // Asks the card to measure again after the padding, text, visibility and constraint
        // changes above.
        binding.postView.requestLayout()
    }

    companion object {
        fun create(parent: ViewGroup): ChatFeedPostViewHolder {
            // The view is inflated against the parent for layout params but not attached, since
            // RecyclerView adds holder views itself.
            val binding = ViewChatfeedPhotosPostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
            )
            return ChatFeedPostViewHolder(binding)
        }
    }
}
