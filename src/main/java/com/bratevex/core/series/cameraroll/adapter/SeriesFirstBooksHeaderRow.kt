/*
 * A title and subtitle whose row type is fixed to HEADER, matching the adapter's header cast.
 */
package com.bratevex.core.series.cameraroll.adapter

import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowType.HEADER

data class SeriesFirstBooksHeaderRow(
        val title: String,
        val subtitle: String,
) : SeriesFirstBooksRow(HEADER)
