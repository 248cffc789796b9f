/*
 * Printing state carrying its timeline position and an optional delivery date.
 */
package com.bratevex.core.series.adapter

import java.util.Date

data class BookStatePrinting(
    override val position: TimelinePosition,
    val deliveryDate: Date?
) : BookState(BookStateType.PRINTING, position)
