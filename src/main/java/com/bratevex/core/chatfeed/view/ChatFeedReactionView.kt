/*
 * Renders a chat feed post's reaction bar: a comment button showing the comment count, an
 * add-reaction button, and, when the post has reactions, one emoji button per distinct emoji with
 * its count. Construction with attributes applies the tint and wires a spinner of all reaction
 * types to the buttons. bind then stores the post, which every click and spinner handler reads for
 * the post id, and rebuilds the emoji buttons as a horizontal ConstraintLayout chain. The view
 * never changes the post itself; taps go out through Listener as add, delete or comments-tapped
 * calls. The current user's emoji gets a gray backdrop view, and tapping it asks to delete that
 * reaction.
 */
package com.bratevex.core.chatfeed.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP

import com.bratevex.core.R
import com.bratevex.core.chatfeed.ext.isCurrentUser
import com.bratevex.core.databinding.ViewChatfeedReactionBinding
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.google.android.material.button.MaterialButton

class ChatFeedReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated and attached to this view on first access. With attrs present that
     * happens in init; otherwise it happens on the first bind.
     */
    private val binding by lazy {
        ViewChatfeedReactionBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Replaced in init by the styleable's color attribute when one is given. It also colors the
     * text of emoji buttons the current user has not reacted with.
     */
    private var tintColor = resources.getColor(R.color.gray_400, null)
    /**
     * Null until bind runs; every handler skips the listener call while it is null.
     */
    private var post: ChatFeedPost? = null
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    init {
        // All tinting and handler wiring happens only in this branch, so an instance built without
        // attributes has no click or spinner handlers.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, com.bratevex.R.styleable.ChatFeedReactionView)

            // first attribute of the ChatFeedReactionView styleable
            tintColor = typedArray.getColor(0, tintColor)
            binding.addReactionButton.iconTint = ColorStateList.valueOf(tintColor)
            binding.commentButton.iconTint = ColorStateList.valueOf(tintColor)

            // The adapter and the selection handler share this list, so a spinner position maps
            // straight back to its reaction type.
            val list = ChatFeedPostReactionType.values().toList()
            val adapter = ChatFeedPostReactionTypeAdapter(context, list)
            binding.reactionSpinner.adapter = adapter
            // The selection is set before the listener is attached, so this call cannot reach
            // addReaction.
            binding.reactionSpinner.setSelection(0, false)
            binding.reactionSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>, view: View, position: Int, id: Long
                    ) {
                        val reactionType = list[position]
                        // NONE never produces a call, and nothing is sent before bind has supplied
                        // a post.
                        if (reactionType != ChatFeedPostReactionType.NONE) {
                            post?.let {
                                listener?.addReaction(it.id, reactionType)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // Nothing
                    }
                }

            // The spinner is reset to its first entry before it opens because a Spinner reports
            // only a change of selection. Without the reset, picking the same type as last time
            // would send nothing.
            binding.addReactionButton.setOnClickListener {
                binding.reactionSpinner.setSelection(0, false)
                binding.reactionSpinner.performClick()
            }

            binding.commentButton.setOnClickListener {
                post?.let {
                    listener?.commentsTapped(it.id)
                }
            }

            // The TypedArray goes back to the pool here, so nothing after this line may read it.
            typedArray.recycle()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(post: ChatFeedPost) {
        // Stored so the handlers wired in init act on the most recently bound post.
        this.post = post
        // A null list and an empty list both take the else branch.
        if (post.reactions?.isNotEmpty() == true) {
            post.reactions?.let { reactions ->
                binding.addReactionButton.gone()
                binding.reactionsLayout.visible()
                // Clearing first stops repeated binds from piling up buttons and backdrops.
                binding.reactionsLayout.removeAllViews()

                // Counts reactions per emoji string. For example, reactions X, Y, X give {X: 2, Y:
                // 1}.
                val reactionsData = mutableMapOf<String, Int>()
                var currentUserReaction: ChatFeedPostReaction? = null
                reactions.forEach {
                    val count = reactionsData.getOrDefault(it.reaction.emoji, 0)
                    reactionsData[it.reaction.emoji] = count + 1

                    // If several reactions belong to the current user, the last one in the list
                    // wins.
                    if (it.isCurrentUser()) {
                        currentUserReaction = it
                    }
                }

                var reactionButton: MaterialButton? = null
                var backgroundView: View? = null
                val reactionButtonList = ArrayList<MaterialButton>()
                reactions.forEach {
                    // An emoji's entry is removed after its button is built, so only its first
                    // occurrence yields a button. Button order is therefore the order in which
                    // each emoji first appears.
                    reactionsData[it.reaction.emoji]?.let { reactionCount ->
                        val materialButton =
                            MaterialButton(ContextThemeWrapper(context, R.style.AppTheme_Button_Emoji), null, 0).apply {
                                id = ViewGroup.generateViewId()
                                layoutParams = ViewGroup.LayoutParams(
                                    context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_width),
                                    context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_height)
                                )
                                setPadding(Px.fromDP(4f), 0, 0, 0)
                                backgroundTintList = ColorStateList.valueOf(
                                    resources.getColor(
                                        R.color.transparent,
                                        null
                                    )
                                )
                                rippleColor = ColorStateList.valueOf(
                                    resources.getColor(
                                        R.color.transparent,
                                        null
                                    )
                                )
                            }

                        // Because each emoji gets one button, at most one backdrop is created per
                        // bind.
                        if (currentUserReaction != null && it.reaction.emoji == currentUserReaction?.reaction?.emoji) {
                            // The backdrop is added before its button, so it comes earlier in
                            // child drawing order and sits behind the button.
                            backgroundView = View(context).apply {
                                id = ViewGroup.generateViewId()
                                layoutParams = ViewGroup.LayoutParams(
                                    context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_width),
                                    context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_height)
                                )
                                setBackgroundResource(R.drawable.background_gray_300_8dp)
                            }

                            binding.reactionsLayout.addView(backgroundView)

                            materialButton.setTextColor(resources.getColor(R.color.gray_500, null))
                            // The reaction is copied into a val so the click lambda captures a
                            // fixed reaction id rather than the mutable var.
                            val reaction = currentUserReaction ?: it
                            materialButton.setOnClickListener {
                                listener?.deleteReaction(post.id, reaction.id)
                            }
                            reactionButton = materialButton
                        } else {
                            materialButton.setTextColor(tintColor)
                            materialButton.setOnClickListener {
                                // This behaves like the add-reaction button: tapping someone
                                // else's emoji opens the type picker instead of adding that emoji
                                // directly.
                                binding.reactionSpinner.setSelection(0, false)
                                binding.reactionSpinner.performClick()
                            }
                        }

                        // The emoji span covers [0, emoji.length) at 16dp. The count span covers
                        // the space and the digits at 10dp bold. For an emoji of length 2 with
                        // count 12, the text "X 12" has length 5, so the spans are [0,2) and
                        // [2,5).
                        val text = "${it.reaction.emoji} $reactionCount"
                        val spannable = SpannableString(text)
                        val emojiSize = AbsoluteSizeSpan(16, true)
                        spannable.setSpan(
                            emojiSize,
                            0,
                            it.reaction.emoji.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val countSize = AbsoluteSizeSpan(10, true)
                        spannable.setSpan(
                            countSize,
                            it.reaction.emoji.length,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            it.reaction.emoji.length,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        materialButton.text = spannable

                        reactionButtonList.add(materialButton)
                        binding.reactionsLayout.addView(materialButton)

                        reactionsData.remove(it.reaction.emoji)
                    }
                }

                // The set starts from the layout's current constraints. The new buttons have none
                // yet, so only the connections below position them.
                val constraintSet = ConstraintSet().apply {
                    clone(binding.reactionsLayout)
                }

                var previousView: View? = null
                reactionButtonList.forEach { materialButton ->
                    val isLast = reactionButtonList.last() == materialButton
                    constraintSet.apply {
                        connect(materialButton.id, TOP, PARENT_ID, TOP)
                        connect(materialButton.id, BOTTOM, PARENT_ID, BOTTOM)

                        // Each button's left edge attaches to the previous button's right edge.
                        // The first button attaches to the parent's left edge.
                        previousView?.let { previous ->
                            connect(materialButton.id, LEFT, previous.id, RIGHT)
                        } ?: run {
                            connect(materialButton.id, LEFT, PARENT_ID, LEFT)
                        }

                        // With a single button, that button is both first and last, so it is
                        // pinned to both parent edges, which centers it.
                        if (isLast) {
                            connect(materialButton.id, RIGHT, PARENT_ID, RIGHT)
                        }
                    }

                    previousView = materialButton
                }

                (reactionButton to backgroundView).let { currentReaction, background ->
                    constraintSet.apply {
                        // The backdrop is pinned to all four edges of the current user's button,
                        // so it covers exactly that button's bounds.
                        connect(background.id, LEFT, currentReaction.id, LEFT)
                        connect(background.id, RIGHT, currentReaction.id, RIGHT)
                        connect(background.id, TOP, currentReaction.id, TOP)
                        connect(background.id, BOTTOM, currentReaction.id, BOTTOM)
                    }
                }

                val chainIds = reactionButtonList.map { it.id }.toIntArray()
                // a chain needs at least two views
                if (chainIds.size > 1) {
                    constraintSet.createHorizontalChain(
                        PARENT_ID,
                        LEFT,
                        PARENT_ID,
                        RIGHT,
                        chainIds,
                        null,
                        CHAIN_SPREAD
                    )
                }

                // None of the connections take effect until the set is applied to the layout.
                constraintSet.applyTo(binding.reactionsLayout)
            }
        } else {
            // Any old emoji buttons stay inside the hidden layout until the next non-empty bind
            // clears them.
            binding.addReactionButton.visible()
            binding.reactionsLayout.gone()
        }

        // A null comments list shows "0".
        binding.commentButton.text = "${post.comments?.size ?: 0}"
    }

    /**
     * Receives every user action from this view. Each action carries the bound post's id, and
     * deleteReaction also carries the current user's reaction id.
     */
    interface Listener {
        fun commentsTapped(postId: Int)
        fun addReaction(postId: Int, reaction: ChatFeedPostReactionType)
        fun deleteReaction(postId: Int, reactionId: Int)
    }
}
