/*
 * Builds display helpers for a sub book: a gray background drawable outlined in the book's cover
 * color, and a short phrase saying when its auto print job runs.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.extension.daysFromNow
import com.bratevex.core.extension.monthDay
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.utils.Px
import com.bratevex.utils.extension.toDate

fun SubBook.createMonthbookBackground(context: Context): Drawable {
    // Falls back to black when there is no cover color or parseHex yields null.
    val cropColor = coverColor?.parseHex() ?: ContextCompat.getColor(context, R.color.black)
    return GradientDrawable().apply {
        colors = intArrayOf(
            ContextCompat.getColor(context, R.color.gray_300),
            ContextCompat.getColor(context, R.color.gray_300)
        )
        setStroke(Px.fromDP(4f), cropColor)
    }
}

fun SubBook.autoPrintRelativeDateText(): String? {
    // Within a week show the day count, otherwise the date
    val date = autoPrintJob?.printDate?.toDate() ?: return null
    val dayCount = date.daysFromNow()

    val daysText = "in $dayCount days"
    // For example, 3 days away gives "in 3 days", and 10 days away gives "on " followed by the
    // month-day text.
    return if (dayCount <= 7) daysText else "on ${date.monthDay()}"
}
