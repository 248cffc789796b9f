/*
 * Wraps a series home group as a SERIES row keyed by groupId.
 */
package com.bratevex.core.share

import com.bratevex.models.room.model.groups.home.HomeSeriesGroup

data class ShareToSeriesBookRow(val group: HomeSeriesGroup) :
    ShareToBookRow(ShareToBookType.SERIES, group.groupId)
