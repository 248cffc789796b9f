/*
 * Shows one chat feed post as a sheet of rows (photos, details, comments) and lets the user react,
 * comment and remove their own post. onCreate estimates the content height before super.onCreate
 * so it can pick the theme, then builds the adapter and wires the comment box and remove button.
 * The sheet height is set by adaptHeight once after a 200 ms delay and again on each postById
 * emission. Once fullscreen is set it is never cleared, and onPause reads that flag to decide
 * whether to drop the exit animation.
 */
package com.bratevex.chatfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.R
import com.bratevex.chatfeed.adapter.ChatFeedPostCommentRow
import com.bratevex.chatfeed.adapter.ChatFeedPostCommentViewHolder
import com.bratevex.chatfeed.adapter.ChatFeedPostDetailsAdapter
import com.bratevex.chatfeed.adapter.ChatFeedPostDetailsRow
import com.bratevex.chatfeed.adapter.ChatFeedPostPhotosRow
import com.bratevex.chatfeed.adapter.ChatFeedPostRow
import com.bratevex.chatfeed.ext.isCurrentUser
import com.bratevex.chatfeed.fragment.KeyboardEditText
import com.bratevex.chatfeed.view.ChatFeedReactionView
import com.bratevex.databinding.ActivityChatfeedPostDetailsBinding
import com.bratevex.dialog.Dialog
import com.bratevex.dialog.DialogComponentButton
import com.bratevex.dialog.DialogComponentButtonActionBlock
import com.bratevex.dialog.DialogComponentButtonActionDismiss
import com.bratevex.dialog.DialogComponentButtonStyle
import com.bratevex.extension.screenHeight
import com.bratevex.extension.screenWidth
import com.bratevex.extension.visibleOrGone
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.utility.KeyboardUtils
import com.bratevex.utility.Px
import com.bratevex.viewmodel.ChatFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class ChatFeedPostDetailsActivity : Hilt_ChatFeedPostDetailsActivity() {

    companion object {

        /**
         * Feed and post are always put; the photo extra is added only when non-null, so onCreate
         * reads null when no photo was given.
         */
        fun newIntent(
            context: Context,
            feed: ChatFeed,
            post: ChatFeedPost,
            photo: ChatFeedPhoto?,
        ) = Intent(context, ChatFeedPostDetailsActivity::class.java).apply {
            putExtra(EXTRA_FEED, feed)
            putExtra(EXTRA_POST, post)
            photo?.let { putExtra(EXTRA_PHOTO, photo) }
        }
    }

    private val binding by lazy { ActivityChatfeedPostDetailsBinding.inflate(layoutInflater) }
    internal val viewModel by lazy { vm(ChatFeedViewModel::class.java) }
    /**
     * Set to true only by adaptHeight and never reset; once true, adaptHeight returns early and
     * onPause keeps the default transition.
     */
    private var fullscreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // The casts assume the intent came from newIntent; a missing feed or post extra makes them
        // fail.
        val feed = intent.getParcelableExtra<Parcelable>(EXTRA_FEED) as ChatFeed
        // A var so the observer can replace it; the click handlers read this variable when they
        // run, so they use the latest observed post's id.
        var post = intent.getParcelableExtra<Parcelable>(EXTRA_POST) as ChatFeedPost
        // Reassigned through updatePhotoBlock, so rows rebuilt later start from the photo the
        // adapter last reported rather than the one passed in.
        var photo: ChatFeedPhoto? = intent.getParcelableExtra(EXTRA_PHOTO)

        // The theme has to be chosen before super.onCreate
        val contentHeight = contentHeight(post)
        // binding is first inflated by this measurement and commentText has not been laid out, so
        // its height is 0 and the minimum-height dimension is used instead.
        if (contentHeight > screenHeight()) {
            setTheme(R.style.AppTheme)
        } else {
            window.statusBarColor = resources.getColor(R.color.semi_black_transparent, null)
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Comments are already listed on this screen, so tapping the comments count does nothing.
        val reactionListener = object : ChatFeedReactionView.Listener {

            override fun commentsTapped(postId: Int) = Unit
            override fun addReaction(postId: Int, reactionType: ChatFeedPostReactionType) = viewModel.addReaction(postId, reactionType)
            override fun deleteReaction(postId: Int, reactionId: Int) = viewModel.deleteReaction(postId, reactionId)
        }

        val adapter = ChatFeedPostDetailsAdapter(
            feed = feed,
            reactionListener = reactionListener,
            updatePhotoBlock = { photo = it },
            appPrefs = app,
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The first rows come from the intent's post; later lists come from the observer.
        adapter.submitList(updatedRows(post, photo))

        binding.commentText.hint = app.str(R.string.chatfeed_post_details_add_comment_hint)
        // The send button is visible only while the comment box has focus.
        binding.commentText.setOnFocusChangeListener { _, hasFocus ->
            binding.sendCommentButton.visibleOrGone(hasFocus)
        }
        binding.commentText.setListener(object : KeyboardEditText.Listener {
            override fun keyboardDismissed(editText: KeyboardEditText) {
                editText.clearFocus()
            }
        })
        binding.sendCommentButton.setOnClickListener {
            val text = binding.commentText.text?.toString()
            // Blank or null text is ignored; otherwise the field is cleared and the keyboard
            // hidden before the comment is handed to the view model.
            if (!text.isNullOrBlank()) {
                binding.commentText.text = null
                binding.commentText.clearFocus()
                KeyboardUtils.hideKeyboard(this, binding.commentText)
                viewModel.addPostComment(
                    postId = post.id,
                    comment = text,
                )
            }
        }

        // Only the current user's own post offers removal.
        binding.removePostButton.visibleOrGone(post.isCurrentUser())
        binding.removePostButton.text = app.str(R.string.chatfeed_remove_post_button)
        binding.removePostButton.setOnClickListener {
            Dialog.show(
                context = this,
                title = app.str(R.string.chatfeed_post_remove_title),
                message = app.str(R.string.chatfeed_post_remove_message),
                positiveButton = DialogComponentButton(
                    text = app.str(R.string.chatfeed_post_remove_positive_button),
                    style = DialogComponentButtonStyle.POSITIVE,
                    action = DialogComponentButtonActionBlock {
                        // The screen closes only when deletePost invokes its callback.
                        viewModel.deletePost(post.id) { finish() }
                    }
                ),
                negativeButton = DialogComponentButton(
                    text = app.str(R.string.chatfeed_post_remove_negative_button),
                    style = DialogComponentButtonStyle.STANDARD,
                    action = DialogComponentButtonActionDismiss()
                ),
            )
        }

        // Reuses the height measured before setContentView, so this first pass skips recomputing
        // it.
        Handler(Looper.getMainLooper()).postDelayed({ adaptHeight(post, contentHeight) }, 200)

        // Null emissions are skipped. Otherwise the height is recomputed, now with the laid-out
        // comment box, and the rows are rebuilt from the new post and the current photo.
        viewModel.postById(post.id).observe(this) {
            if (it != null) {
                post = it
                adaptHeight(post)
                adapter.submitList(updatedRows(post, photo))
            }
        }

        binding.closeButton.setOnClickListener { finish() }
    }

    /**
     * Photos come first, then details, then one row per comment; with null comments the list has
     * just two rows.
     */
    private fun updatedRows(post: ChatFeedPost, photo: ChatFeedPhoto?): List<ChatFeedPostRow> = buildList<ChatFeedPostRow> {
        add(ChatFeedPostPhotosRow(post = post, initialPhoto = photo))
        add(ChatFeedPostDetailsRow(post))
        post.comments?.forEach {
            add(ChatFeedPostCommentRow(it))
        }
    }

    override fun onPause() {
        super.onPause()
        if (!fullscreen) {
            // Passing 0, 0 removes the exit animation while the sheet is not fullscreen.
            overridePendingTransition(0, 0)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Lays the caption out with StaticLayout in the bold font at 17sp, across the screen width
     * minus both side paddings. It adds padding above and below the text, then one more padding
     * and the reaction row height. Example: padding 16, text 40, reaction 48 gives 16+40+16+16+48
     * = 136; with no caption it gives 16+16+48 = 80.
     */
    private fun detailsHeight(post: ChatFeedPost): Int {

        val sidesPadding = resources.getDimensionPixelSize(R.dimen.chatfeed_post_outer_padding)
        val textHeight = post.caption?.let { text ->

            val textPaint = TextPaint().apply {
                isAntiAlias = true
                typeface = ResourcesCompat.getFont(this@ChatFeedPostDetailsActivity, R.font.circular_pro_bold)
                textSize = Px.fromSP(17f)
            }

            val availableWidth = screenWidth() - (sidesPadding * 2)

            val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()

            sidesPadding + layout.height + sidesPadding

        } ?: sidesPadding

        return textHeight + (sidesPadding + resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_height))
    }

    private fun contentHeight(post: ChatFeedPost): Int {
        val screenWidth = screenWidth()
        val sidesPadding = resources.getDimensionPixelSize(R.dimen.chatfeed_post_outer_padding)
        // Each photo is scaled to screen width and the tallest is used. Example: a screen 1080
        // wide and an 800×600 photo give 1080 / 1.333 = 810.
        val photosHeight = post.photos?.maxOfOrNull { screenWidth.toFloat() / (it.width.toFloat() / it.height.toFloat()) }?.toInt() ?: 0
        val commentsHeight = post.comments?.sumOf {
            // Each comment's height comes from the view holder's own estimate.
            val viewHolderHeight = ChatFeedPostCommentViewHolder.height(this, it)
            viewHolderHeight
        } ?: 0
        // The measured comment box height is used, but never less than the minimum-height
        // dimension.
        val commentTextHeight = max(binding.commentText.height, resources.getDimensionPixelSize(R.dimen.chatfeed_post_comment_text_min_height))
        // Sums photos, details, comments, comment box and two paddings. The remove button height
        // plus one padding is added only for the user's own post, matching the button's
        // visibility.
        return photosHeight + detailsHeight(post) + commentsHeight + commentTextHeight + (sidesPadding * 2) + if (post.isCurrentUser()) {
            resources.getDimensionPixelSize(R.dimen.chatfeed_post_remove_button_height) + sidesPadding
        } else {
            0
        }
    }

    private fun adaptHeight(post: ChatFeedPost, knownContentHeight: Int? = null) {

        // A sheet that has gone fullscreen never shrinks back to content height.
        if (fullscreen) return

        val contentHeight = knownContentHeight ?: contentHeight(post)

        if (contentHeight > screenHeight()) { // Fullscreen

            fullscreen = true
            // In fullscreen the rounded corners are dropped and the content's top is pinned to the
            // parent's top, using a ConstraintSet cloned from the root.
            binding.contentLayout.radius = 0f
            ConstraintSet().also {
                it.clone(binding.root)
                it.connect(binding.contentLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                it.applyTo(binding.root)
            }
        } else { // Adapt to content
            // Otherwise the content is given an explicit pixel height equal to the estimate.
            binding.contentLayout.layoutParams.height = contentHeight
        }
        binding.contentLayout.requestLayout()
    }
}

/**
 * These keys are shared only by newIntent and onCreate.
 */
private const val EXTRA_FEED = "EXTRA_FEED"
private const val EXTRA_POST = "EXTRA_POST"
private const val EXTRA_PHOTO = "EXTRA_PHOTO"
