/*
 * Shows the feed's manage-connections card: create inflates the layout without attaching it to the
 * parent, and bind sets the button label from AppStringer and routes taps to
 * Listener.manageConnections.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewChatfeedConnectionsPostBinding
import com.bratevex.utils.strings.AppStringer

class ChatFeedConnectionsPostViewHolder(
    private val binding: ViewChatfeedConnectionsPostBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = ChatFeedConnectionsPostViewHolder(ViewChatfeedConnectionsPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(
        app: AppStringer,
        listener: ChatFeedPostAdapter.Listener?
    ) {

        binding.manageButton.text = app.str(R.string.chatfeed_manage_connections)
        // With a null listener the tap is simply ignored.
        binding.manageButton.setOnClickListener { listener?.manageConnections() }
    }
}
