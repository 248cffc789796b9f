package com.bratevex.core.series.adapter

import java.util.Date

/**
 * A null date shows the still-loading text; changeable shows the change hint.
 */
data class SeriesStartDateRow(
    val date: Date?,
    val changeable: Boolean,
    val position: TimelinePosition
) : SeriesRow(SeriesRowType.START_DATE)
