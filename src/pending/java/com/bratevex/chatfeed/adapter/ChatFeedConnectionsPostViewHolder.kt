/*
 * Binds the single feed row that offers to manage connections. It sets the button label from a
 * string resource and forwards taps to the feed adapter's listener.
 */
package com.bratevex.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ViewChatfeedConnectionsPostBinding
import com.bratevex.strings.AppStringer

class ChatFeedConnectionsPostViewHolder(
    private val binding: ViewChatfeedConnectionsPostBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(app: AppStringer, listener: ChatFeedPostAdapter.Listener?) {
        binding.manageButton.text = app.str(R.string.chatfeed_manage_connections)
        // The listener may be null, in which case a tap does nothing.
        binding.manageButton.setOnClickListener {
            listener?.manageConnections()
        }
    }

    companion object {
        fun create(parent: ViewGroup): ChatFeedConnectionsPostViewHolder {
            val binding = ViewChatfeedConnectionsPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChatFeedConnectionsPostViewHolder(binding)
        }
    }
}
