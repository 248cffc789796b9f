/*
 * A row of type CONTRIBUTORS holding only a contributor count.
 */
package com.bratevex.core.series.adapter

data class SeriesContributorsRow(
    val count: Int
) : SeriesRow(SeriesRowType.CONTRIBUTORS)
