/*
 * Inserts month-year section headers into a photo list while it is being built. For each photo
 * date it formats an English month and year, and when that differs from the current header it
 * reports the new header to the caller and appends a placeholder RemotePhoto flagged isFake.
 */
package com.bratevex.core.photosource.repository

import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.utils.extension.isIndexInRange

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

object PhotoDateHeaderHelper {

    fun addDateHeaders(currentHeader: String?, dateTaken: Long?, remotePhotos: MutableList<RemotePhoto>, onHeaderChange: (String) -> Unit) {
        val newHeader = checkForNewHeader(currentHeader, dateTaken)
        newHeader?.let {
            onHeaderChange(it)
            val fakePhoto = createHeaderFakePhoto(it)
            remotePhotos.add(fakePhoto)
        }
    }


    private fun createHeaderFakePhoto(header: String): RemotePhoto {
        // The header text serves as the id, and the -1 sizes and empty URL mark the row as not a
        // real image.
        return RemotePhoto(header, -1, -1, RemotePhotoUrl("", -1, -1)).apply {
            isFake = true
        }
    }

    private fun checkForNewHeader(currentHeader: String?, dateTaken: Long?): String? {
        // A photo with no date adds no header and leaves the current header as it is.
        if (dateTaken == null) return null

        val calendar = Calendar.getInstance()
        // The month and year come from the device's default time zone.
        calendar.timeInMillis = dateTaken

        val monthYearHeader =
            monthYearString(calendar[Calendar.MONTH], calendar[Calendar.YEAR]).toString()
        return if (currentHeader != monthYearHeader) monthYearHeader else null
    }

    private fun monthYearString(month: Int, year: Int): CharSequence {
        // Locale.US keeps month names in English whatever the device language, so month 0 and year
        // Y give "January Y".
        val symbols = DateFormatSymbols(Locale.US)
        val months = symbols.months
        // A month outside the array falls back to the year alone.
        return if (months.isIndexInRange(month)) "${months[month]} $year" else year.toString()
    }
}
