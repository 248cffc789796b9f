/*
 * Base for all row kinds, where type picks the view holder and the binding path.
 */
package com.bratevex.chatfeed.adapter

open class ChatFeedProductRow(val type: ChatFeedProductRowType)
