/*
 * Used when the chat feed has no group: it titles the slot as the product chooser and puts a new
 * ChatFeedProductChooserFragment in the container.
 */
package com.bratevex.core.chatfeed.product

import androidx.fragment.app.FragmentManager

import com.bratevex.core.R
import com.bratevex.core.chatfeed.fragment.ChatFeedProductChooserFragment

class ChatFeedProductChooserCoordinator(private val feedId: Int) : ChatFeedProductCoordinator(feedId) {
    override fun getProductTitle() = app.str(R.string.chatfeed_product_chooser)

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        // replace removes whatever fragment the container held before.
        fragmentManager.beginTransaction()
                .replace(containerId, ChatFeedProductChooserFragment.newInstance()).commit()
    }
}
