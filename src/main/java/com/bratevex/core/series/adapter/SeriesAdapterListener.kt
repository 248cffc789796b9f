/*
 * Receives user actions from series rows, such as tracking, delaying, printing or buying an extra
 * copy, and answers two Boolean queries that decide their controls.
 */
package com.bratevex.core.series.adapter

import com.bratevex.models.room.model.groups.SeriesTimelineBook

interface SeriesAdapterListener {
    fun onReconnectClick()
    fun onReconnectInfoClick()
    fun trackShipment(url: String)
    fun delayShipment()
    fun addPhotos()
    fun printNow()
    fun changeStartDate()
    fun additionalCopy(book: SeriesTimelineBook)
    fun isDelayDisabled(): Boolean
    fun shouldHideSubscribeButton(): Boolean
}
