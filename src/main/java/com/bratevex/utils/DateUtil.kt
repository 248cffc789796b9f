package com.bratevex.utils

import android.annotation.SuppressLint
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * SimpleDateFormat is not thread-safe, so these shared instances must be used by one thread at a
 * time. All of them use the default locale, and all but sDuploDateFormat use the default time zone.
 */
@SuppressLint("SimpleDateFormat")
class DateUtil {
    companion object {
        private val sDateFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy")
        val sStandardDate: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        val sMonthYearFormat = SimpleDateFormat("MMM yyyy")
        private val sMonth: SimpleDateFormat = SimpleDateFormat("MMM")
        private val sYear: SimpleDateFormat = SimpleDateFormat("yyyy")
        val sLongDateFormat: SimpleDateFormat = SimpleDateFormat("MMMM d, yyyy")
        val sDatePattern: Pattern = Pattern.compile("[0-9]+")

        private val sISO8601Format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
        /**
         * hh reads a 12-hour clock, and Z reads a numeric offset such as -0700.
         */
        private val sISO8601Format2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZ")
        val sDuploAltDateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        /**
         * The quoted 'Z' is matched as a literal character, so the formatter's zone is set to UTC
         * and the time is read as UTC.
         */
        val sDuploDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Tries the formats in the given order and returns the first that parses. A null input or
         * no match returns null. parse(String) may succeed on a prefix, so list the longer formats
         * first.
         */
        fun multiAttemptParse(dateString: String?, vararg dateFormat: SimpleDateFormat): Date? {
            if (dateString != null) {
                for (format in dateFormat.toList()) {
                    try {
                        val date = format.parse(dateString)
                        Log.v(
                            "DateUtil",
                            "multiAttemptParse (line 43): success parsing date with ${format.toPattern()}"
                        )
                        return date
                    } catch (e: Exception) {
                        Log.v(
                            "DateUtil",
                            "multiAttemptParse (line 44): failed to parse $dateString with ${format.toPattern()}"
                        )
                    }
                }
                Log.d("DateUtil", "multiAttemptParse (line 49): failed to parse $dateString")
            }
            return null
        }
    }
}
