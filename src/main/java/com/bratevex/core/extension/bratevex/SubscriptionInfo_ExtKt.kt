/*
 * Collects the active sub books that have reached their photo limit for the months around the
 * subscription's free book. Returns an empty list when there is no free book.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.utils.extension.toDate
import java.util.Calendar
import java.util.Date

// Full books for the free book's month and the month after it
fun SubscriptionInfo.readyToPrintBooks(): List<SubBook> {
    fun bookWithMonthAndYear(month: Int, year: Int): SubBook? =
        activeBooks?.firstOrNull { it.month == month && it.year == year && it.photoCount == it.photoLimit }

    val result = mutableListOf<SubBook>()

    subFreeBook?.let { fb ->
        val freeBookDate = Calendar.getInstance().also { it.time = fb.date?.toDate() ?: Date() }
        val monthMonth = freeBookDate[Calendar.MONTH]
        val monthYear = freeBookDate[Calendar.YEAR]
        // Calendar months are zero-based but book months are matched one-based, so December (11)
        // looks for month 12.
        bookWithMonthAndYear(monthMonth + 1, monthYear)?.let(result::add)

        // Adding a month rolls the year over, so December leads to month 1 of the next year.
        freeBookDate.add(Calendar.MONTH, 1)
        val nextMonth = freeBookDate[Calendar.MONTH]
        val nextYear = freeBookDate[Calendar.YEAR]
        bookWithMonthAndYear(nextMonth + 1, nextYear)?.let(result::add)
    }
    return result
}
