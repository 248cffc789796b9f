/*
 * Converts between the app's Date model, whose date field holds text, and java.util.Date. fromDate
 * writes epoch milliseconds as text, and toDate reads either a yyyy-MM-dd'T'HH:mm:ss timestamp or
 * a number matched by DateUtil.sDatePattern.
 */
package com.bratevex.utils.extension

import android.annotation.SuppressLint
import com.bratevex.models.room.model.common.Date
import com.bratevex.utils.DateUtil
import com.bratevex.utils.ExceptionUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

fun Date.fromDate(date: java.util.Date) {
    this.date = date.time.toString()
    monthDayYear = DateUtil.sLongDateFormat.format(date)
}

// The data sources' token expiry is kept as the server's date text (GroupsRepository.isExpiringInTMinus,
// ReauthMessageViewHolder); read like a Date's text.
fun String?.toDate(): java.util.Date? = this?.let { Date().apply { date = it }.toDate() }

@SuppressLint("SimpleDateFormat")
fun Date.toDate(zone: TimeZone? = null): java.util.Date? {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    // Without a zone, the formatter uses the device's default time zone.
    zone?.let { formatter.timeZone = it }

    val date = date
    var dt: java.util.Date? = null
    if (date != null) {
        try {
            dt = formatter.parse(date)
        } catch (e: Exception) {
            try {
                // This branch is reached only when the timestamp pattern fails. The first match of
                // sDatePattern is read as epoch milliseconds, and any other text leaves the result
                // null.
                val matcher = DateUtil.sDatePattern.matcher(date)
                if (matcher.find()) {
                    val longValue = matcher.group().toLong()
                    dt = java.util.Date(longValue)
                }
            } catch (e: Exception) {
                ExceptionUtils.logException(e)
            }
        }
    }
    return dt
}

/**
 * An unreadable or null date gives 0 rather than null.
 */
fun Date.getTime(): Long = toDate()?.time ?: 0

fun Date?.toSimpleString() : String = if (this == null) ""
else toDate()?.let { DateUtil.sLongDateFormat.format(it) } ?: ""

fun Date.monthYearString() : String = toDate()?.let { DateUtil.sMonthYearFormat.format(it) } ?: ""
