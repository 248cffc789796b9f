/*
 * Shows one chat feed post as a card whose height is estimated from the post's photos, caption,
 * reactions, comments and comment box before anything is laid out. onCreate reads the feed, post
 * and optional photo from the intent, then picks the app theme or a translucent status bar
 * depending on whether that estimate exceeds the screen height. It wires an adapter fed by
 * updatedRows and observes the post in the view model; each non-null update replaces the local
 * post, re-runs adaptHeight and resubmits the rows. Once adaptHeight switches to fullscreen the
 * flag is never cleared, so later height changes are ignored and onPause keeps the default
 * transition.
 */
package com.bratevex.core.chatfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.chatfeed.adapter.ChatFeedPostCommentRow
import com.bratevex.core.chatfeed.adapter.ChatFeedPostCommentViewHolder
import com.bratevex.core.chatfeed.adapter.ChatFeedPostDetailsAdapter
import com.bratevex.core.chatfeed.adapter.ChatFeedPostDetailsRow
import com.bratevex.core.chatfeed.adapter.ChatFeedPostPhotosRow
import com.bratevex.core.chatfeed.adapter.ChatFeedPostRow
import com.bratevex.core.chatfeed.ext.isCurrentUser
import com.bratevex.core.chatfeed.fragment.KeyboardEditText
import com.bratevex.core.chatfeed.view.ChatFeedReactionView
import com.bratevex.core.databinding.ActivityChatfeedPostDetailsBinding
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonActionDismiss
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.KeyboardUtils
import com.bratevex.core.viewmodel.ChatFeedViewModel
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utils.Px
import com.bratevex.utils.extension.screenHeight
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class ChatFeedPostDetailsActivity : Hilt_ChatFeedPostDetailsActivity() {

    companion object {
        private const val EXTRA_FEED = "EXTRA_FEED"
        private const val EXTRA_POST = "EXTRA_POST"
        private const val EXTRA_PHOTO = "EXTRA_PHOTO"

        /**
         * The photo extra is written only when non-null, so onCreate reads null for it when
         * absent, while the feed and post extras are always present.
         */
        fun newIntent(context: Context, feed: ChatFeed, post: ChatFeedPost, photo: ChatFeedPhoto?): Intent {
            val myIntent = Intent(context, ChatFeedPostDetailsActivity::class.java)
            myIntent.putExtra(EXTRA_FEED, feed)
            myIntent.putExtra(EXTRA_POST, post)
            if (null != photo) {
                myIntent.putExtra(EXTRA_PHOTO, photo)
            }
            return myIntent
        }
    }

    /**
     * Becomes true only in adaptHeight when the estimated content is taller than the screen, and
     * nothing resets it.
     */
    private var fullscreen = false
    private val binding by lazy { ActivityChatfeedPostDetailsBinding.inflate(layoutInflater) }

    internal val viewModel by lazy { vm(ChatFeedViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The feed and post casts are to non-null types and fail if either extra is missing; only
        // the photo may be absent.
        val feed = intent.getParcelableExtra(EXTRA_FEED) as ChatFeed
        var post = intent.getParcelableExtra(EXTRA_POST) as ChatFeedPost
        var photo = intent.getParcelableExtra(EXTRA_PHOTO) as ChatFeedPhoto?

        val contentHeight = contentHeight(post)
        // The estimate runs before super.onCreate so the theme can still be changed; it touches
        // the lazy binding, which inflates the layout here.
        if (contentHeight > screenHeight()) {
            setTheme(com.bratevex.R.style.AppTheme)
        } else {
            // Content that fits on screen keeps the default theme and gets a dimmed,
            // semi-transparent status bar behind the card.
            window.statusBarColor = resources.getColor(R.color.semi_black_transparent, null)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Reaction taps go straight to the view model and comment taps do nothing. photoChanged
        // stores the adapter's current photo in the local variable, so rows rebuilt on later post
        // updates start from that photo rather than the one from the intent.
        val adapter = ChatFeedPostDetailsAdapter(
            feed,
            reactionListener = object: ChatFeedReactionView.Listener {
                override fun addReaction(postId: Int, reactionType: ChatFeedPostReactionType) = viewModel.addReaction(postId, reactionType)

                override fun deleteReaction(postId: Int, reactionId: Int) = viewModel.deleteReaction(postId, reactionId)

                override fun commentsTapped(postId: Int) {

                }
            },
            photoChanged = {
                photo = it
            },
            app = app
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.submitList(updatedRows(post, photo))

        binding.commentText.hint = app.str(R.string.chatfeed_post_details_add_comment_hint)
        // The send button is visible only while the comment field has focus.
        binding.commentText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            binding.sendCommentButton.visibleOrGone(hasFocus)
        }
        binding.commentText.listener = object : KeyboardEditText.Listener {
            override fun keyboardDismissed(editText: KeyboardEditText) {
                // Clearing focus here also hides the send button through the focus listener above.
                editText.clearFocus()
            }
        }
        binding.sendCommentButton.setOnClickListener {
            binding.commentText.text?.toString()?.let { comment ->
                if (comment.isNotBlank()) {
                    binding.commentText.setText(null)
                    binding.commentText.clearFocus()
                    KeyboardUtils.hideKeyboard(this, binding.commentText)
                    viewModel.addPostComment(post.id, comment)
                }
            }
        }

        // Shown only for the current user's own posts; contentHeight adds this button's height in
        // the same case.
        binding.removePostButton.visibleOrGone(post.isCurrentUser())
        binding.removePostButton.text = app.str(R.string.chatfeed_remove_post_button)
        binding.removePostButton.setOnClickListener {
            Dialog.show(
                this,
                app.str(R.string.chatfeed_post_remove_title),
                app.str(R.string.chatfeed_post_remove_message),
                DialogComponentButton(
                    text = app.str(R.string.chatfeed_post_remove_positive_button),
                    style = DialogComponentButtonStyle.POSITIVE,
                    action = DialogComponentButtonActionBlock {
                        // The activity closes only from deletePost's callback, not when the dialog
                        // button is pressed.
                        viewModel.deletePost(post.id) {
                            finish()
                        }
                    }
                ),
                DialogComponentButton(
                    text = app.str(R.string.chatfeed_post_remove_negative_button),
                    style = DialogComponentButtonStyle.STANDARD,
                    action = DialogComponentButtonActionDismiss()
                )
            )
        }

        // Adapts the content height after a 200 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(
            { adaptHeight(post, contentHeight) }, 200
        )

        // Null emissions are skipped. Reassigning post also changes the id used by later comment
        // sends and deletions, since those lambdas read the variable.
        viewModel.postById(post.id).observe(this) {
            it?.let { updatedPost ->
                post = updatedPost
                // No height is passed, so the estimate is recomputed from the updated post.
                adaptHeight(updatedPost)
                adapter.submitList(updatedRows(post, photo))
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    /**
     * The post's photos (starting with the given photo) and its caption and reactions, then a row
     * per comment. Missing comments give no comment rows.
     */
    internal fun updatedRows(post: ChatFeedPost, photo: ChatFeedPhoto?): List<ChatFeedPostRow> =
        (listOf(ChatFeedPostPhotosRow(post, photo), ChatFeedPostDetailsRow(post)) +
            (post.comments ?: listOf()).map { ChatFeedPostCommentRow(comment = it) }).toMutableList()

    /**
     * While shown as a card, the pending transition is set to no animation; in fullscreen the
     * default transition is kept.
     */
    override fun onPause() {
        super.onPause()
        if (fullscreen) return
        overridePendingTransition(0, 0)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Adds padding, then for a caption its measured text height plus padding, then the reaction
     * row and a final padding. With padding 16, a caption laid out at 66 px and a reaction row of
     * 40: 16 + 66 + 16 + 40 + 16 = 154; without a caption: 16 + 40 + 16 = 72.
     */
    private fun detailsHeight(post: ChatFeedPost): Int {
        val padding = resources.getDimensionPixelSize(R.dimen.chatfeed_post_outer_padding)
        var height = padding
        post.caption?.let {
            val textPaint = TextPaint()
            textPaint.apply {
                isAntiAlias = true
                // The font and 17sp size must match the caption view, or the measured line count
                // and height will differ from what is drawn.
                typeface = ResourcesCompat.getFont(this@ChatFeedPostDetailsActivity, R.font.circular_pro_bold)
                textSize = Px.fromSP(17f)
            }
            // The text width is the screen width minus padding on both sides, so wrapping matches
            // the card's inner width.
            val width = screenWidth() - 2 * padding
            val staticLayout = StaticLayout.Builder.obtain(it, 0, it.length, textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
            val staticLayoutBuild = staticLayout.build()
            height += staticLayoutBuild.height + padding
        }
        return height + resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_height) + padding
    }

    /**
     * Each photo is scaled to the screen width and only the tallest counts. On a 1080 px screen, a
     * 1200×800 photo gives 1080 / 1.5 = 720 and an 800×1200 photo gives 1080 / 0.667 ≈ 1620, so
     * 1620 is used.
     */
    private fun contentHeight(post: ChatFeedPost): Int {
        val width = screenWidth()
        val padding = resources.getDimensionPixelSize(R.dimen.chatfeed_post_outer_padding)
        var photoHeight = 0f
        post.photos?.forEach {
            val ratio = (it.width.toFloat() / it.height)
            val height = (width / ratio)
            if (height > photoHeight) photoHeight = height
        }
        var commentsHeight = 0
        post.comments?.forEach {
            // Comment heights come from the view holder's own measurement, so the estimate follows
            // however that holder sizes a comment.
            commentsHeight += ChatFeedPostCommentViewHolder.height(this, it)
        }
        // Before layout the field's height is 0, so the minimum-height dimension is what counts in
        // onCreate.
        val commentBoxHeight = max(binding.commentText.height, resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_text_min_height))
        var result = photoHeight.toInt() + detailsHeight(post) + commentsHeight + commentBoxHeight + 2 * padding
        if (post.isCurrentUser()) {
            result += (resources.getDimensionPixelSize(R.dimen.chatfeed_post_remove_button_height) + padding)
        }
        return result
    }

    /**
     * onCreate passes its earlier estimate; observer calls pass none and recompute it. Content
     * taller than the screen gets square corners and its top pinned to the parent's top; otherwise
     * the card's height is set to the estimate.
     */
    private fun adaptHeight(post: ChatFeedPost, height: Int? = null) {
        if (fullscreen) return
        val targetHeight = height ?: contentHeight(post)
        if (targetHeight > screenHeight()) {
            fullscreen = true
            binding.contentLayout.radius = 0f
            val set = ConstraintSet()
            set.clone(binding.root)
            set.connect(binding.contentLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.applyTo(binding.root)
        } else {
            binding.contentLayout.layoutParams.height = targetHeight
        }
        // Changing layoutParams.height in place takes effect only after a new layout pass, which
        // this requests in both branches.
        binding.contentLayout.requestLayout()
    }
}
