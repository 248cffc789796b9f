/*
 * Carries no data; only its SEPARATOR row type sets it apart from other product rows.
 */
package com.bratevex.core.chatfeed.adapter

internal class ChatfeedProductSeparatorRow() : ChatFeedProductRow(ChatFeedProductRowType.SEPARATOR) {
}
