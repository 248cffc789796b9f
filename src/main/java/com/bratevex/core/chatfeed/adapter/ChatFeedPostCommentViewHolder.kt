/*
 * Renders one comment in the post details list and measures its height before layout. height lays
 * out the same text that bind displays, the comment plus its relative time, with a StaticLayout,
 * so both must keep building that string the same way. Measurement settings live in the companion,
 * are filled from resources once, and are then shared by every call.
 */
package com.bratevex.core.chatfeed.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.chatfeed.ext.isCurrentUser
import com.bratevex.core.databinding.ViewChatfeedPostDetailsCommentBinding
import com.bratevex.core.extension.getRelativeTime
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer

class ChatFeedPostCommentViewHolder(
    private val binding: ViewChatfeedPostDetailsCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ChatFeedPostCommentViewHolder { return ChatFeedPostCommentViewHolder(ViewChatfeedPostDetailsCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }

        /**
         * Cached paint and dimensions for height; set on the first call and reused afterwards,
         * including screenWidth taken from the system display.
         */
        private val paint = TextPaint()
        private var imageSize = 0
        private var nameHeight = 0
        private var outerPadding = 0
        private var innerPadding = 0
        private var halfInnerPadding = 0
        private var screenWidth = 0
        private var initialized = false

        fun height(context: Context, comment: ChatFeedPostComment): Int {
            if (!initialized) {
                paint.apply {
                    isAntiAlias = true
                    typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
                    textSize = Px.fromSP(13f)
                }
                screenWidth = Resources.getSystem().displayMetrics.widthPixels
                imageSize = context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_owner_image_size)
                nameHeight = context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_owner_name_height)
                outerPadding = context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_outer_padding)
                innerPadding = context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_inner_padding)
                halfInnerPadding = context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_inner_half_padding)
                initialized = true
            }
            var commentHeight = nameHeight + halfInnerPadding
            // Text width is the screen minus both outer paddings, the avatar and the inner gap;
            // e.g. 1080 - (48 + 96 + 32 + 48) = 856 px.
            val commentWidth = screenWidth - (outerPadding + imageSize + innerPadding + outerPadding)
            val text = "${comment.text} ${comment.created.getRelativeTime()}"
            val layout = StaticLayout.Builder
                .obtain(text, 0, text.length, paint, commentWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
            // Total is the name row plus half the inner padding, the wrapped text height, and the
            // bottom outer padding: with name 54, half padding 16, text 120 and outer 48 it
            // returns 238.
            commentHeight += layout.height
            commentHeight += outerPadding
            return commentHeight
        }
    }

    fun bind(
        feed: ChatFeed,
        comment: ChatFeedPostComment,
        app: AppStringer
    ) {

        // The author is looked up among the feed's subscribers; with no match or null subscribers
        // the name is null unless the comment belongs to the current user.
        val user = feed.subscribers?.firstOrNull { it.id == comment.userId }
        binding.name.text = if (comment.isCurrentUser()) app.str(R.string.you) else user?.firstName
        binding.image.loadUrl(user?.avatarUrl ?: "")
        val text = "${comment.text} ${comment.created.getRelativeTime()}"
        binding.comment.text = SpannableString(text).apply {
            // The gray span starts right after the comment text, so it covers only the separating
            // space and the relative time.
            setSpan(ForegroundColorSpan(itemView.resources.getColor(R.color.gray_300, null)), comment.text.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
