package com.bratevex.core.fragment

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup

/** Click handler for a past-order row; opens the group built from the order. */
internal class PastOrderSectionGroupClick(
    private val onGroupClick: (Group) -> Unit,
    private val order: PreviousOrderHomeGroup,
) : () -> Unit {
    /**
     * buildGroup runs on each click, so every tap builds a group from the order again.
     */
    override fun invoke() {
        onGroupClick(order.buildGroup())
    }
}
