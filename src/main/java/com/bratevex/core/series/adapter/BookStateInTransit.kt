/*
 * In-transit state with its position, plus optional delivery date and tracking URL.
 */
package com.bratevex.core.series.adapter

import java.util.Date

data class BookStateInTransit(
    override val position: TimelinePosition,
    val deliveryDate: Date?,
    val trackingUrl: String?
) : BookState(BookStateType.IN_TRANSIT, position)
