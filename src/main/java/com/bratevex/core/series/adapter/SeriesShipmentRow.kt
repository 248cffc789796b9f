/*
 * Shipment row tagged SHIPMENT; the adapter binds only printDate to its holder.
 */
package com.bratevex.core.series.adapter

import java.util.Date

data class SeriesShipmentRow(
    val printDate: Date
) : SeriesRow(SeriesRowType.SHIPMENT)
