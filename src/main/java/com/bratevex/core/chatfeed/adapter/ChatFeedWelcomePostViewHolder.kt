/*
 * Shows the fixed welcome post of the chat feed: bind writes four labels from string resources
 * looked up through AppStringer. It takes no post data, so every bind writes the same text.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewChatfeedWelcomePostBinding
import com.bratevex.utils.strings.AppStringer

class ChatFeedWelcomePostViewHolder(private val binding: ViewChatfeedWelcomePostBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) =
            ChatFeedWelcomePostViewHolder(
                ViewChatfeedWelcomePostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun bind(app: AppStringer) {
        binding.welcomeLabel.text = app.str(R.string.chatfeed_welcome)
        binding.shareLabel.text = app.str(R.string.chatfeed_welcome_share)
        binding.chatLabel.text = app.str(R.string.chatfeed_welcome_chat)
        binding.buildLabel.text = app.str(R.string.chatfeed_welcome_build)
    }
}
