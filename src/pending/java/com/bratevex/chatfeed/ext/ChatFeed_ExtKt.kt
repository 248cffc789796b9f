/*
 * Extension helpers that check whether a chat-feed user, post, reaction or comment belongs to the
 * account stored in Preferences, and that build a label naming the first two subscribers of a
 * list. Each isCurrentUser call reads the stored account again. getNames uses isCurrentUser to
 * show the localized "you" string in place of the current user's first name before formatting.
 */
package com.bratevex.chatfeed.ext

import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.extension.let
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.models.room.model.chatfeed.ChatFeedUser
import com.bratevex.utils.Preferences
import java.text.DateFormat

private val dateFormat = DateFormat.getInstance()

/**
 * Each check reads the stored account on every call, so a change of account shows up at once
 * without any cache.
 */
fun ChatFeedUser.isCurrentUser(): Boolean = id == Preferences.getChatFeedAccount(Bratevex.context).user?.id

fun ChatFeedPost.isCurrentUser(): Boolean = userId == Preferences.getChatFeedAccount(Bratevex.context).user?.id

fun ChatFeedPostReaction.isCurrentUser(): Boolean = userId == Preferences.getChatFeedAccount(Bratevex.context).user?.id

fun ChatFeedPostComment.isCurrentUser(): Boolean = userId == Preferences.getChatFeedAccount(Bratevex.context).user?.id

/**
 * The first two entries are named, with the current user shown as the "you" string. The total size
 * picks the format and supplies the count of the others.
 */
fun List<ChatFeedUser>.getNames(): String? {
    return (getOrNull(0) to getOrNull(1)).let { subscriber1, subscriber2 ->
        val subscriber1FirstName = if (subscriber1.isCurrentUser()) {
            Bratevex.app.str(R.string.chatfeed_you)
        } else subscriber1.firstName
        val subscriber2FirstName = if (subscriber2.isCurrentUser()) {
            Bratevex.app.str(R.string.chatfeed_you)
        } else subscriber2.firstName
        // For [A, B], both names go into the two-subscriber format. For five subscribers, the
        // other format gets A, B and 5 - 2 = 3.
        if (size == 2) {
            Bratevex.app.str(R.string.chatfeed_two_subscribers_format, subscriber1FirstName, subscriber2FirstName)
        } else {
            Bratevex.app.str(R.string.chatfeed_more_subscribers_format, subscriber1FirstName, subscriber2FirstName, (size - 2))
        }
    }
}
