/*
 * Holds two day counts and checks whether a date falls before eight days from now.
 */
package com.bratevex.core.series.sundry

import java.util.Calendar
import java.util.Date

class SeriesDelay {
    companion object {
        val dayCounts = arrayOf(1, 3)

        fun isDateDelayable(date: Date): Boolean {
            // The comparison is strict, so a date exactly eight days ahead, to the millisecond, is
            // not delayable.
            return date < (Calendar
                .getInstance()
                .apply {
                    add(Calendar.DAY_OF_YEAR, 8)
                }
            .time)
        }
    }
}
