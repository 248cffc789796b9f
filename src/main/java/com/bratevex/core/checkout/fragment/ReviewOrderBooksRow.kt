package com.bratevex.core.checkout.fragment

import com.bratevex.core.checkout.common.OrderItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook

/** Display the books we will be sending to the customer */
data class ReviewOrderBooksRow(
    val label: String,
    val group: Group,
    val books: List<SeriesTimelineBook>,
    val orderItem: OrderItem,
) : ReviewOrderRow(ReviewOrderRowType.BOOKS)
