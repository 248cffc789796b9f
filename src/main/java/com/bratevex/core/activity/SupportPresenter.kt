/*
 * Formats the three support-hours rows from one SupportHours, passing each day's hours and the
 * string source to the same hoursString extension that SupportActivity uses.
 */
package com.bratevex.core.activity

import com.bratevex.core.extension.bratevex.hoursString
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.utils.strings.AppStringer

class SupportPresenter(
    private val supportHours: SupportHours,
    private val app: AppStringer
) {

    fun getWeekdayTimeRange(): String = supportHours.hoursString(supportHours.weekdayHours, app)

    fun getSaturdayTimeRange(): String = supportHours.hoursString(supportHours.saturdayHours, app)

    fun getSundayTimeRange(): String = supportHours.hoursString(supportHours.sundayHours, app)
}
