/*
 * Declares a single callback that passes a ChatFeed to its implementer.
 */
package com.bratevex.core.chatfeed.fragment

import com.bratevex.models.room.model.chatfeed.ChatFeed

interface ChatFeedFragmentListener {
  fun feedUpdated(feed: ChatFeed)
}
