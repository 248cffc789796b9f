/*
 * Shows one comment under a post, with the author's name, their avatar, and the text followed by a
 * relative time in gray. It also computes that row's height without inflating a view. The
 * companion caches a paint and layout dimensions on the first height call and reuses them on every
 * later call, whatever context is passed. height builds its text the same way bind does, and the
 * two must stay in step or the measured and drawn rows differ.
 */
package com.bratevex.chatfeed.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.chatfeed.ext.isCurrentUser
import com.bratevex.databinding.ViewChatfeedPostDetailsCommentBinding
import com.bratevex.extension.getRelativeTime
import com.bratevex.extension.loadUrl
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Px

class ChatFeedPostCommentViewHolder(
    private val binding: ViewChatfeedPostDetailsCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(feed: ChatFeed, comment: ChatFeedPostComment, app: AppStringer) {
        // The author is looked up among the feed's subscribers by user id. When there is no match,
        // owner is null, so another user's name shows empty and the avatar is given an empty URL.
        val owner = feed.subscribers?.find { it.id == comment.userId }
        binding.name.text = if (comment.isCurrentUser) app.str(R.string.you) else owner?.firstName
        binding.image.loadUrl(owner?.avatarUrl.orEmpty())
        val text = "${comment.text} ${comment.created.getRelativeTime()}"
        // The gray span runs from the end of the comment text to the end of the string, covering
        // the space and the time. For text "Hi" and time "2h", the string "Hi 2h" is gray from 2
        // to 5.
        binding.comment.text = SpannableString(text).also {
            it.setSpan(
                ForegroundColorSpan(
                    itemView.resources.getColor(
                        R.color.gray_300,
                        null
                    )
                ),
                comment.text.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        /**
         * These are shared by all holders and filled in once, by the first call to height.
         */
        private var paint = TextPaint()
        private var initialized = false
        private var screenWidth = 0
        private var imageSize = 0
        private var nameHeight = 0

        private var outerPadding = 0
        private var innerPadding = 0
        private var halfInnerPadding = 0

        fun create(parent: ViewGroup): ChatFeedPostCommentViewHolder {
            val binding = ViewChatfeedPostDetailsCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatFeedPostCommentViewHolder(binding)
        }

        // Measures the row height by laying out the comment text at the width left beside the avatar.
        fun height(
            context: Context,
            comment: ChatFeedPostComment
        ): Int {
            if (!initialized) {
                paint.apply {
                    isAntiAlias = true
                    typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
                    textSize = Px.fromSP(13f)
                }
                // The width comes from the whole display rather than the parent, so the measure
                // assumes the list spans the screen.
                screenWidth = Resources.getSystem().displayMetrics.widthPixels
                imageSize = context.resources
                    .getDimensionPixelSize(R.dimen.chatfeed_post_comment_owner_image_size)
                nameHeight = context.resources
                    .getDimensionPixelSize(R.dimen.chatfeed_post_comment_owner_name_height)
                outerPadding = context.resources
                    .getDimensionPixelSize(R.dimen.chatfeed_post_comment_outer_padding)
                innerPadding = context.resources
                    .getDimensionPixelSize(R.dimen.chatfeed_post_comment_inner_padding)
                halfInnerPadding = context.resources
                    .getDimensionPixelSize(R.dimen.chatfeed_post_comment_inner_half_padding)
                initialized = true
            }

            var height = nameHeight + halfInnerPadding
            // This is the width left beside the avatar. For example, a screen of 1080, outer
            // padding of 48, an image of 96 and inner padding of 32 give 1080 - 224 = 856 pixels.
            val textWidth = screenWidth -
                    (outerPadding + imageSize + innerPadding + outerPadding)
            val text =
                "${comment.text} ${comment.created.getRelativeTime()}"

            val staticLayout = StaticLayout.Builder
                .obtain(text, 0, text.length, paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
            height += staticLayout.height

            // The total is the name height, plus half the inner padding, plus the laid-out text
            // height, plus one bottom outer padding.
            return height + outerPadding
        }
    }
}
