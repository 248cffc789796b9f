package com.bratevex.core.checkout.fragment

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook

/** An additional subscription */
data class ReviewOrderAdditionalSubscriptionRow(
    val group: Group,
    val startingVolume: Int,
    val books: List<SeriesTimelineBook>,
    val isHardcover: Boolean,
) : ReviewOrderRow(
    ReviewOrderRowType.ADDITIONAL_SUBSCRIPTION
)
