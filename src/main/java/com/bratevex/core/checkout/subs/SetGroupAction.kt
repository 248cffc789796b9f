package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.groups.Group

/**
 * Callback that applies a newly selected group to the activity.
 */
internal class SetGroupAction(
    private val activity: SubCheckoutActivity
) : (Group) -> Unit {
    override fun invoke(newGroup: Group) {
        // Forwards the selected group as is; the activity applies it.
        activity.group = newGroup
    }
}
