/*
 * Callback through which a screen learns that a chat feed was updated.
 */
package com.bratevex.chatfeed.fragment

import com.bratevex.models.room.model.chatfeed.ChatFeed

interface ChatFeedFragmentListener {
    fun feedUpdated(chatFeed: ChatFeed)
}
