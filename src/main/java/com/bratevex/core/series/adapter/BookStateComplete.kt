/*
 * Completed book state holding its timeline position and an optional print date.
 */
package com.bratevex.core.series.adapter

import java.util.Date

data class BookStateComplete(
    override val position: TimelinePosition,
    val printDate: Date?
) : BookState(BookStateType.COMPLETE, position)
