/*
 * isCurrentUser on users, posts, reactions and comments compares the object's id or userId with
 * the user of the stored chat feed account. That account is read again from Preferences on each
 * call, and the result is false when the account has no user. getNames turns a subscriber list
 * into one display string built from the first two users, and shows the current user with the
 * chatfeed_you string instead of a first name.
 */
package com.bratevex.core.chatfeed.ext

import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.models.room.model.chatfeed.ChatFeedUser
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import java.text.DateFormat

private val dateFormatter = DateFormat.getInstance()

fun ChatFeedUser.isCurrentUser(): Boolean {
    // The inner return leaves the whole function with the id comparison, so the elvis false is
    // reached only when the account has no user.
    return Preferences.getChatFeedAccount(Bratevex.context).user?.let { user ->
        return this.id == user.id
    } ?: false
}

fun ChatFeedPost.isCurrentUser(): Boolean {
    return Preferences.getChatFeedAccount(Bratevex.context).user?.let { user ->
        return this.userId == user.id
    } ?: false
}

fun ChatFeedPostReaction.isCurrentUser(): Boolean {
    return Preferences.getChatFeedAccount(Bratevex.context).user?.let { user ->
        return this.userId == user.id
    } ?: false
}

fun ChatFeedPostComment.isCurrentUser(): Boolean {
    return Preferences.getChatFeedAccount(Bratevex.context).user?.let { user ->
        return this.userId == user.id
    } ?: false
}

fun List<ChatFeedUser>.getNames(): String? {
    val subscribers = this
    return Pair(subscribers.getOrNull(0), subscribers.getOrNull(1)).let { subscriber1, subscriber2 ->
        val firstName: String?
        val secondName: String?
        if (subscriber1.isCurrentUser())
            firstName = Bratevex.app.str(R.string.chatfeed_you)
        else
            firstName = subscriber1.firstName
        if (subscriber2.isCurrentUser())
            secondName = Bratevex.app.str(R.string.chatfeed_you)
        else
            secondName = subscriber2.firstName
        // Exactly two subscribers use the two-name format. With five, the other format gets the
        // first two names and 3 for the rest.
        if (subscribers.size == 2)
            Bratevex.app.str(R.string.chatfeed_two_subscribers_format, firstName, secondName)
        else
            Bratevex.app.str(
                R.string.chatfeed_more_subscribers_format,
                firstName,
                secondName,
                subscribers.size - 2
            )
    }
}
