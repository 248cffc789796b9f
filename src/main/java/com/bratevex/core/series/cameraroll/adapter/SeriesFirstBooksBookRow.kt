/*
 * Carries everything the adapter hands a book view holder for one volume, and fixes the row type
 * to BOOK so the adapter's cast succeeds.
 */
package com.bratevex.core.series.cameraroll.adapter

import com.bratevex.core.series.cameraroll.adapter.SeriesFirstBooksRowType.BOOK
import com.bratevex.models.room.model.groups.Group

data class SeriesFirstBooksBookRow(
        val group: Group,
        val firstBook: FirstBook?,
        val volumeNumber: Int,
        val active: Boolean,
        val pickPhotosTitle: String?,
) : SeriesFirstBooksRow(BOOK)
