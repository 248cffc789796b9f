/*
 * Builds the app's Date model from a shipment entry's JSON date string, read as epoch
 * milliseconds.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.utils.extension.fromDate

fun ShipmentHistory.date(): Date? {
    // Non-digits are stripped, so "/Date(1500000000000)/" gives 1500000000000; a null dateJson
    // returns null.
    val millis = dateJson?.replace(Regex("\\D"), "")?.toLong() ?: return null
    return Date().apply {
        fromDate(java.util.Date(millis))
    }
}
