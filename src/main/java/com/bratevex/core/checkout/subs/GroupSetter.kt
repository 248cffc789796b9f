/*
 * Callback that writes each group it receives into the checkout activity's group property.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.models.room.model.groups.Group

internal class GroupSetter(private val activity: SubCheckoutActivity) : Function1<Group, Unit> {
    override fun invoke(newGroup: Group) {
        activity.group = newGroup
    }
}
