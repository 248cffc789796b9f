/*
 * Decides whether an auto-print job still has an upcoming print date and turns that date into
 * display text. Each display helper first calls isPrintDateValidAndInFuture, which rejects null,
 * cancelled or printed jobs and then needs a day count of zero or more from daysFromPrintDate.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.core.R
import com.bratevex.core.extension.daysFromNow
import com.bratevex.core.extension.roundUpToMidnight
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import java.util.TimeZone

/**
 * Print date is valid and is in the future, not cancelled or printed already.
 *
 * The print date is taken as a date in UTC.
 */
fun AutoPrintJob?.isPrintDateValidAndInFuture(): Boolean =
    if (this != null && cancelledDate == null && printedDate == null) {
        daysFromPrintDate() >= 0
    } else false


fun AutoPrintJob.daysFromPrintDate(): Long {
    val timeZone = TimeZone.getTimeZone("UTC")
    val ratdUTCDate: Long? = printDate?.toDate(timeZone)?.roundUpToMidnight(timeZone)?.daysFromNow()
    // A missing print date, or one that gives no day count, becomes -1, which the validity check
    // treats as already past.
    return ratdUTCDate ?: -1
}

fun AutoPrintJob.printDateMonthDay(): String? = if (isPrintDateValidAndInFuture()) printDate?.monthDay else null

fun AutoPrintJob.printDateDisplayString(app: AppStringer): String? =
    if (isPrintDateValidAndInFuture()) {
        val days = daysFromPrintDate()
        when {
            days > 1 -> app.str(R.string.auto_ship_home_text_plural, days)
            days == 1L -> app.str(R.string.auto_ship_home_text_singular)
            days == 0L -> app.str(R.string.auto_ship_home_text_today)
            else -> null
        }
    } else null
