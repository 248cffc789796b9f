/*
 * Binds a chat feed's subscriber list to two avatar images and an overflow counter. The whole view
 * is hidden when the two-argument let on the pair of avatar URLs yields null.
 */
package com.bratevex.chatfeed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.databinding.ViewChatfeedProfileImagesBinding
import com.bratevex.extension.let
import com.bratevex.extension.loadUrl
import com.bratevex.models.room.model.chatfeed.ChatFeed

// Shows the first two subscribers' profile images and a count of the remaining subscribers.
class ChatFeedProfileImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewChatfeedProfileImagesBinding =
        ViewChatfeedProfileImagesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call sets visibility for both the view and the counter card, so a reused view does not
     * keep state from an earlier feed.
     */
    @SuppressLint("SetTextI18n")
    fun bind(feed: ChatFeed) {
        (feed.subscribers?.getOrNull(0)?.avatarUrl to feed.subscribers?.getOrNull(1)?.avatarUrl).let { url1, url2 ->
            visibility = View.VISIBLE

            binding.profileImage1.loadUrl(url1)
            binding.profileImage2.loadUrl(url2)

            // A null subscriber list counts as zero, and only lists longer than two show the
            // counter. For example, five subscribers give the label "+3", while two give no label.
            if ((feed.subscribers?.size ?: 0) > 2) {
                binding.additionalCountLabelCardView.visibility = View.VISIBLE
                binding.additionalCountLabel.text = "+" + ((feed.subscribers?.size ?: 0) - 2)
            } else {
                binding.additionalCountLabelCardView.visibility = View.GONE
            }
        } ?: run {
            visibility = View.GONE
        }
    }
}
