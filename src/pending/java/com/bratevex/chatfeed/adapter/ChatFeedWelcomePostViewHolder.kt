/*
 * Shows a fixed welcome card in the chat feed. bind ignores any feed data and only fills the four
 * labels with localized text looked up through AppStringer.
 */
package com.bratevex.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ViewChatfeedWelcomePostBinding
import com.bratevex.strings.AppStringer

class ChatFeedWelcomePostViewHolder(
    private val binding: ViewChatfeedWelcomePostBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(app: AppStringer) {
        binding.welcomeLabel.text = app.str(R.string.chatfeed_welcome)
        binding.shareLabel.text = app.str(R.string.chatfeed_welcome_share)
        binding.chatLabel.text = app.str(R.string.chatfeed_welcome_chat)
        binding.buildLabel.text = app.str(R.string.chatfeed_welcome_build)
    }

    companion object {
        fun create(parent: ViewGroup): ChatFeedWelcomePostViewHolder {
            // Passing false for attachToRoot leaves adding the view to the RecyclerView.
            val binding = ViewChatfeedWelcomePostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatFeedWelcomePostViewHolder(binding)
        }
    }
}
