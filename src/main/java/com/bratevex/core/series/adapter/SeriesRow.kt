package com.bratevex.core.series.adapter

/**
 * Base of the series screen's rows. rowType picks the view holder and, in the click handler,
 * the class the row is cast to.
 */
open class SeriesRow(val rowType: SeriesRowType)
