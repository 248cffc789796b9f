package com.bratevex.core.chatfeed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.databinding.ViewChatfeedProfileImagesBinding
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl

/**
 * View containing two profile images
 *
 * If there are three or more profile images, the first two images will be shown with a "+X" bubble
 */
class ChatFeedProfileImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewChatfeedProfileImagesBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun bind(feed: ChatFeed) {
        val firstProfileImage = feed.subscribers?.getOrNull(0)?.avatarUrl
        val secondProfileImage = feed.subscribers?.getOrNull(1)?.avatarUrl

        // Shown only when the first two subscribers both have avatar URLs. Otherwise it falls to
        // the run block and the whole view is hidden.
        let(firstProfileImage, secondProfileImage) { firstImage, secondImage ->
            visibility = View.VISIBLE
            binding.profileImage1.loadUrl(firstImage)
            binding.profileImage2.loadUrl(secondImage)
            if ((feed.subscribers?.size ?: 0) > 2) {
                // there's at least 1 more profile image (above the first two which are shown)
                // show that number to indicate this
                binding.additionalCountLabelCardView.visibility = View.VISIBLE
                // Counts subscribers beyond the two shown, e.g. 5 subscribers gives "+3".
                binding.additionalCountLabel.text = "+${(feed.subscribers?.size ?: 0) - 2}"
            } else {
                binding.additionalCountLabelCardView.visibility = View.GONE
            }
        } ?: run {
            visibility = View.GONE
        }
    }
}
