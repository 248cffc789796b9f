/*
 * Shows a product chooser screen by swapping a chooser fragment into the given container, for a
 * feed that has no group (the base coordinator gets a null group).
 */
package com.bratevex.chatfeed.product

import androidx.fragment.app.FragmentManager

import com.bratevex.R
import com.bratevex.chatfeed.fragment.ChatFeedProductChooserFragment

class ChatFeedProductChooserCoordinator(feedId: Int) : ChatFeedProductCoordinator(feedId, null) {

    override val productTitle: String
        get() = app.str(R.string.chatfeed_product_chooser)

    override fun loadProduct(fragmentManager: FragmentManager, containerId: Int, completion: () -> Unit) {
        fragmentManager.beginTransaction()
            .replace(containerId, ChatFeedProductChooserFragment.newInstance())
            .commit()
    }
}
