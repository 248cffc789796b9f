/*
 * Renders a post's reaction and comment controls. With no reactions it shows a "+" button;
 * otherwise it shows one button per distinct emoji with its summed count, laid out in a horizontal
 * constraint chain. Picking a type in the spinner, tapping a reaction or tapping the comment
 * button is reported through Listener with the id of the post last passed to bind. The current
 * user's reaction sits on a gray background, and tapping it asks for deletion. Spinner picks and
 * comment taps report nothing until bind has stored a post.
 */
package com.bratevex.chatfeed.view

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
import com.bratevex.R
import com.bratevex.chatfeed.ext.isCurrentUser
import com.bratevex.databinding.ViewChatfeedReactionBinding
import com.bratevex.extension.gone
import com.bratevex.extension.let
import com.bratevex.extension.visible
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.utility.Px
import com.google.android.material.button.MaterialButton

class ChatFeedReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set by bind. While it is null, spinner selections and comment taps are dropped.
     */
    private var post: ChatFeedPost? = null
    var listener: Listener? = null
    /**
     * Gray by default and overridden by the first styleable attribute. It is used for the icon
     * tints and for the text of reactions not made by the current user.
     */
    private var tintColor: Int

    /**
     * Inflated lazily, but init reads it, so the layout is attached during construction.
     */
    private val binding by lazy {
        ViewChatfeedReactionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        tintColor = resources.getColor(R.color.gray_400, null)

        // The spinner adapter and all click listeners are wired only when attributes are supplied,
        // as when the view is inflated from XML.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChatFeedReactionView)

            tintColor = attributes.getColor(0, tintColor)
            binding.addReactionButton.setIconTint(ColorStateList.valueOf(tintColor))
            binding.commentButton.setIconTint(ColorStateList.valueOf(tintColor))

            // The adapter and the selection callback share this list, so a spinner position
            // indexes straight into the enum's declaration order.
            val reactions = ChatFeedPostReactionType.values().toList()
            val adapter = ChatFeedPostReactionTypeAdapter(context, reactions)
            binding.reactionSpinner.adapter = adapter

            // Resetting to position 0 here and before each opening means that picking any other
            // position registers as a change and fires onItemSelected again.
            binding.reactionSpinner.setSelection(0, false)
            binding.reactionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    val reactionType = reactions[position]

                    // NONE only labels the dropdown; it is not a reaction type to actually post.
                    if (reactionType != ChatFeedPostReactionType.NONE) {
                        post?.id?.let { postId ->
                            listener?.addReaction(postId, reactionType)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) { }
            }

            binding.addReactionButton.setOnClickListener {
                // Reset the selection and open the reaction dropdown.
                binding.reactionSpinner.setSelection(0, false)
                binding.reactionSpinner.performClick()
            }

            binding.commentButton.setOnClickListener {
                post?.id?.let { postId ->
                    listener?.commentsTapped(postId)
                }
            }

            attributes.recycle()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(post: ChatFeedPost) {
        // Stored so the listeners set in init report the current post.
        this.post = post

        val reactions = post.reactions

        // A bit complicated. First do we have any reactions?
        if (reactions?.isNotEmpty() == true) {
            // Hide "+" and show all existing reactions.
            binding.addReactionButton.gone()
            binding.reactionsLayout.visible()
            // Clears the buttons and background from a previous bind so that rebinding never
            // stacks views.
            binding.reactionsLayout.removeAllViews()

            // Keep how many of a certain reaction has been used, so we can
            //  1. Display summed up counts
            //  2. Not display the same emojis multiple times.
            // Also find the reaction the current user has made to format it differently later.
            val reactionsMap = HashMap<String, Int>()
            var currentUserReaction: ChatFeedPostReaction? = null

            // First pass: counts reactions per emoji and picks the current user's reaction, taking
            // the last one if there are several. For example, reactions A, A, B give {A=2, B=1}.
            reactions.forEach { reaction ->
                reactionsMap[reaction.reaction.emoji] = reactionsMap.getOrDefault(reaction.reaction.emoji, 0) + 1

                if (reaction.isCurrentUser) {
                    currentUserReaction = reaction
                }
            }

            // A list of all the views, to later apply the constraint chain.
            val views = mutableListOf<View>()
            var currentUserReactionView: MaterialButton? = null
            var reactionBackgroundView: View? = null

            // Second pass: each emoji's map entry is removed once its button is made, so only the
            // first reaction with that emoji produces a button and later ones return early. For
            // example, A, A, B yield buttons "A 2" and "B 1".
            reactions.forEach { reaction ->
                val count = reactionsMap[reaction.reaction.emoji] ?: return@forEach

                val reactionView = MaterialButton(ContextThemeWrapper(context, R.style.AppTheme_Button_Emoji), null, 0).apply {
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_width),
                        context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_height)
                    )
                    setPadding(Px.fromDP(4f), 0, 0, 0)
                    backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.transparent, null))
                    rippleColor = ColorStateList.valueOf(resources.getColor(R.color.transparent, null))
                }

                if (currentUserReaction?.id == reaction.id) {
                    // Make current user reaction display differently
                    reactionBackgroundView = View(context).apply {
                        id = View.generateViewId()
                        layoutParams = ViewGroup.LayoutParams(
                            context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_width),
                            context.resources.getDimensionPixelSize(R.dimen.chatfeed_post_reaction_height)
                        )
                        setBackgroundResource(R.drawable.background_gray_300_8dp)
                        binding.reactionsLayout.addView(this)
                    }

                    currentUserReactionView = reactionView

                    reactionView.setTextColor(resources.getColor(R.color.gray_500, null))

                    // Tapping the user's own reaction asks the listener to delete it by post id
                    // and reaction id.
                    reactionView.setOnClickListener {
                        listener?.deleteReaction(post.id, reaction.id)
                    }
                } else {
                    reactionView.setTextColor(tintColor)
                    // Other reactions open the picker instead, so the user can add a reaction.
                    reactionView.setOnClickListener {
                        // Reset the selection and open the reaction dropdown.
                        binding.reactionSpinner.setSelection(0, false)
                        binding.reactionSpinner.performClick()
                    }
                }

                val emoji = reaction.reaction.emoji
                val text = "$emoji $count"
                val textSpannable = SpannableString(text)

                // The emoji is sized at 16dp, and the space and count after it are 10dp and bold.
                // For example, in "A 2" only the A is large.
                textSpannable.setSpan(AbsoluteSizeSpan(16, true), 0, emoji.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textSpannable.setSpan(AbsoluteSizeSpan(10, true), emoji.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textSpannable.setSpan(StyleSpan(Typeface.BOLD), emoji.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                reactionView.text = textSpannable

                views += reactionView
                binding.reactionsLayout.addView(reactionView)
                reactionsMap.remove(emoji)
            }

            ConstraintSet().apply {
                // Cloning first keeps the existing children's constraints, including the
                // background view, before the new ones are added.
                clone(binding.reactionsLayout)

                var previousView: View? = null

                // Links each button's left edge to the previous button's right edge, the first to
                // the parent's left, and the last also to the parent's right. A lone button is
                // therefore held between both parent edges.
                views.forEach { currentView ->
                    val last = views.last() == currentView

                    // Center vertically
                    connect(currentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(currentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    when (val previous = previousView) {
                        null -> connect(currentView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                        else -> connect(currentView.id, ConstraintSet.LEFT, previous.id, ConstraintSet.RIGHT)
                    }

                    if (last) {
                        connect(currentView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    }

                    previousView = currentView
                }

                // Add background to current user reaction
                (currentUserReactionView to reactionBackgroundView).let { reactionButton: View, backgroundView: View ->
                    // Background takes the bounds of the reaction view
                    connect(backgroundView.id, ConstraintSet.LEFT, reactionButton.id, ConstraintSet.LEFT)
                    connect(backgroundView.id, ConstraintSet.RIGHT, reactionButton.id, ConstraintSet.RIGHT)
                    connect(backgroundView.id, ConstraintSet.TOP, reactionButton.id, ConstraintSet.TOP)
                    connect(backgroundView.id, ConstraintSet.BOTTOM, reactionButton.id, ConstraintSet.BOTTOM)
                }

                // A chain needs at least two views.
                val chainIds = views.map { view -> view.id }.toIntArray()
                // With two or more buttons, the chain spreads them evenly across the width.
                if (chainIds.size > 1) {
                    createHorizontalChain(
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        chainIds,
                        null,
                        ConstraintSet.CHAIN_SPREAD
                    )
                }

                // None of the constraints set above take effect until the set is applied here.
                applyTo(binding.reactionsLayout)
            }
        } else {
            // hide reactions and show the + button.
            binding.addReactionButton.visible()
            // Old reaction views are left in place but hidden, and the next non-empty bind clears
            // them.
            binding.reactionsLayout.gone()
        }

        // Set on both branches. A null comment list shows "0".
        binding.commentButton.text = (post.comments?.size ?: 0).toString()
    }

    /**
     * Implemented by the host. Every call carries the id of the post last bound.
     */
    interface Listener {
        fun addReaction(postId: Int, reaction: ChatFeedPostReactionType)
        fun deleteReaction(postId: Int, reactionId: Int)
        fun commentsTapped(postId: Int)
    }
}
