/*
 * A function object that replaces the coordinator's group with the one it receives, then runs the
 * completion.
 */
package com.bratevex.core.chatfeed.product

import com.bratevex.models.room.model.groups.Group

internal class UpdateGroupCallback(private val coordinator: ChatFeedProductCoordinator, private val completion: () -> Unit) : (Group) -> Unit {
    override fun invoke(group: Group) {
        coordinator.group = group
        completion()
    }
}
