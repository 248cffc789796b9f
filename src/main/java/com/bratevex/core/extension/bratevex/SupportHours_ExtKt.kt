/*
 * Loads support hours from a remote app string and answers display and open-now questions about
 * them. get parses the fetched JSON with Gson, or passes default 6 to 22 hours when no string
 * arrives. The available overloads pick hours by weekday and test the current hour, and
 * findException matches a date-specific entry, all in the device's default time zone.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.models.room.model.app.AppString
import com.bratevex.models.room.model.support.Hours
import com.bratevex.models.room.model.support.HoursException
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.network.AppStringsClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.strings.AppStringer
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Response

val SupportHours.defaultStartTime: Date get() =
    Calendar.getInstance().run {
        // clear() resets every field to the epoch day, so only the time of day carries meaning.
        clear()
        set(Calendar.HOUR, 6)
        set(Calendar.MINUTE, 0)
        time
    }

val defaultEndTime: Date get() =
    Calendar.getInstance().run {
        clear()
        set(Calendar.HOUR, 22)
        set(Calendar.MINUTE, 0)
        time
    }

val SupportHours.timeFormatter: DateFormat get() = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US)

/**
 * Short device zone name, in its daylight form while daylight time is in effect now.
 */
val SupportHours.timeZone: String get() = TimeZone.getDefault().getDisplayName(TimeZone.getDefault().inDaylightTime(Date()), TimeZone.SHORT)

fun SupportHours.get(stringsClient: AppStringsClient, completion: ((SupportHours) -> Unit)) {
    stringsClient.getAppString("bratevex.support-hours").enqueue(object : Callback<AppString>() {
        override fun onResponse(call: Call<AppString>, response: Response<AppString>?) {
            val string = response?.body()?.string?.value
            if (string != null) {
                val hours = Bratevex.sGson().fromJson(string, SupportHours::class.java)
                completion(hours!!)
            } else {
                // Fall back to the default hours when none are configured
                completion(SupportHours(Hours(this@get.defaultStartTime, defaultEndTime), null, null, null))
            }
        }
    })
}

fun SupportHours.hoursString(hours: Hours?, app: AppStringer): String {
    return if (hours != null)
        // Example: "6:00 AM" and "10:00 PM" become "6:00 am-10:00 pm EST", then removing ":00 "
        // yields "6am-10pm EST".
        String.format("%s-%s %s", timeFormatter.format(hours.start).lowercase(Locale.ROOT), timeFormatter.format(hours.end).lowercase(Locale.ROOT), timeZone).replace(":00 ", "")
    else
        app.str(R.string.support_hours_closed)
}

fun SupportHours.available(hours: Hours?): Boolean {
    hours ?: return false
    val cal = Calendar.getInstance()
    val hour = cal[Calendar.HOUR_OF_DAY]
    cal.time = hours.start
    val openingHour = cal[Calendar.HOUR_OF_DAY]
    cal.time = hours.end
    val closingHour = cal[Calendar.HOUR_OF_DAY]
    // Minutes are ignored: with 6:00 to 22:00, 21:59 counts as open and 22:00 as closed.
    return openingHour <= hour && hour < closingHour
}

/**
 * Checks the passed-in hours, not the receiver's.
 */
fun SupportHours.available(supportHours: SupportHours): Boolean = when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
    Calendar.SATURDAY -> available(supportHours.saturdayHours)
    Calendar.SUNDAY -> available(supportHours.sundayHours)
    else -> available(supportHours.weekdayHours)
}

fun SupportHours.findException(date: Date): HoursException? {
    val cal = Calendar.getInstance().apply { time = date }
    val year = cal[Calendar.YEAR]
    val month = cal[Calendar.MONTH]
    // Read before the search because cal is reused for each exception's date. The result is the
    // first exception on the same calendar day, or null.
    val day = cal[Calendar.DAY_OF_MONTH]

    return exceptions?.firstOrNull { ex ->
        cal.time = ex.date
        year == cal[Calendar.YEAR] && month == cal[Calendar.MONTH] && day == cal[Calendar.DAY_OF_MONTH]
    }
}
