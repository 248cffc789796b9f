package com.bratevex.core.extension

import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// region Date.daysTill
/**
 * Days until a [Date]
 */
fun Date.daysTill(futureDate: Date): Long {
  // convert truncates toward zero, so 47 hours counts as 1 day. A past futureDate gives zero or a
  // negative count.
  val diffInMillies = futureDate.time - time
  return TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS)
}

/**
 * Days until/since a [Date]
 */
fun Date.daysFromNow(timeZone: TimeZone = TimeZone.getDefault()): Long {
  // Positive for future dates and negative for past ones, truncated toward zero.
  val diffInMillies = time - Date().time
  return TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS)
}
// endregion

// region Date.monthDay
fun Date.monthDay(): String {
  val day = SimpleDateFormat("d", Locale.getDefault()).format(this)
  val month = SimpleDateFormat("MMM", Locale.getDefault()).format(this)
  // English ordinal rules apply: 22 gives "nd", while 11 to 13 fall through to "th".
  val suffix = day.toInt().run {
    when (this) {
      1, 21, 31 -> "st"
      2, 22 -> "nd"
      3, 23 -> "rd"
      else -> "th"
    }
  }
  return "$month $day$suffix"
}
// endregion

// region Date.roundUpToMidnight
/**
 * Rounds a date up to the last moment of the day given a time zone.
 */
fun Date.roundUpToMidnight(timeZone: TimeZone): Date =
  Calendar.getInstance(timeZone).also {
    it.time = this
    // Sets 23:59:59 in the given zone. The milliseconds keep their input value.
    it.set(Calendar.HOUR_OF_DAY, it.getActualMaximum(Calendar.HOUR_OF_DAY))
    it.set(Calendar.MINUTE, it.getActualMaximum(Calendar.MINUTE))
    it.set(Calendar.SECOND, it.getActualMaximum(Calendar.SECOND))
  }.time
// endregion

/**
 * Boolean returns for whether the given date is either today, or whether it was 'yesterday',
 * that is, 24 hours before now, regardless of how much that may span across days.
 */
fun Date.isToday(): Boolean {
  return DateUtils.isToday(this.time)
}

fun Date.isYesterday(): Boolean {
  // Shifting the date forward one day tests for the calendar day before today, not for the last 24
  // hours.
  return DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS)
}

/**
 * Returns a relative time display using [TimeUnit] to determine the quickest
 * calculation for the distance between now and the receiving date.
 *
 * Output Example: 2 days OR 5 hours OR 45 minutes, etc.
 */
fun Date.getRelativeTime(): String {
  data class DurationOption(val duration: Long, @StringRes val singular: Int, @StringRes val plural: Int)

  val durationOptions = listOf(
    DurationOption(TimeUnit.DAYS.toMillis(365), R.string.date_relative_time_year, R.string.date_relative_time_years),
    DurationOption(TimeUnit.DAYS.toMillis(30), R.string.date_relative_time_month, R.string.date_relative_time_months),
    DurationOption(TimeUnit.DAYS.toMillis(1), R.string.date_relative_time_day, R.string.date_relative_time_days),
    DurationOption(TimeUnit.HOURS.toMillis(1), R.string.date_relative_time_hour, R.string.date_relative_time_hours),
    DurationOption(TimeUnit.MINUTES.toMillis(1), R.string.date_relative_time_minute, R.string.date_relative_time_minutes),
    DurationOption(TimeUnit.SECONDS.toMillis(1), R.string.date_relative_time_second, R.string.date_relative_time_seconds))

  // Options are checked from largest to smallest, so the first nonzero quotient wins: 90 minutes
  // gives 1 hour. A month counts as 30 days and a year as 365.
  val difference = Date().time - time
  durationOptions.forEach { option ->
    if (difference / option.duration > 0) {
      return Bratevex.app.strPlural(option.singular, option.plural, (difference / option.duration).toInt())
    }
  }

  // Reached when the difference is under one second, or when the date is in the future and the
  // difference is negative.
  return Bratevex.app.str(R.string.date_relative_time_now)
}
