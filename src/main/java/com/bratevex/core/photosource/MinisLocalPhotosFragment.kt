/*
 * A photo-picker screen that lists device images from MediaStore, either every image or only those
 * added during one year and month taken from its arguments. getPhotoLoader reads the SHOW_ALL flag
 * and returns an unfiltered loader when it is set. Otherwise it first queries MediaStore directly
 * to collect the distinct bucket ids that have a display name, then builds a loader limited to
 * those buckets and to the month's DATE_ADDED range. newInstance writes every argument key that
 * getPhotoLoader reads, and getAddPhotosTextForCount switches the add button off beyond 30
 * selections.
 */
package com.bratevex.core.photosource

import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.bratevex.core.R
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.nullIfInvalid
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MinisLocalPhotosFragment : Hilt_MinisLocalPhotosFragment() {
    private var showAll: Boolean = true

    override fun shouldHideToolbar(toolbar: Toolbar?) {
        toolbar?.gone()
    }

    override fun backNavigationOnClick() {
        activity?.finish()
    }

    /**
     * A count of 31 or more disables adding and returns the too-many text, while 30 or fewer
     * enables it again, so the button state follows each count update.
     */
    override fun getAddPhotosTextForCount(count: Int, total: Int): String {
        if (count > 30) {
            enableAddPhotos(false)
            return app.str(R.string.minis_add_photos_too_many, count)
        } else {
            enableAddPhotos(true)
            return app.str(R.string.minis_continue_selected_photos, count)
        }
    }

    override fun getToolbarSubtitle(): String {
        return ""
    }

    override fun getPhotoLoader(projection: Array<String>?): Loader<Cursor> {
        // showAll is read from the arguments again each time a loader is built, and a missing key
        // counts as true.
        showAll = arguments?.getBoolean("SHOW_ALL", true) ?: true

        val context = context.nonNullOrBust("context must not be null", requireContext())

        if (showAll) {
            return CursorLoader(
                context,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC"
            )
        }

        // Keys are the bucket ids that later form the IN list, each mapped to the first display
        // name seen for it.
        val bucketIds = mutableMapOf<Long, String?>()

        // This query runs on the calling thread; with no activity the cursor is null, the loop is
        // skipped and bucketIds stays empty.
        val cursor = activity?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATA
            ),
            null,
            null,
            MediaStore.Images.Media.DATE_TAKEN + " DESC",
            null
        )


        if (cursor?.moveToFirst() == true) {
            val bucketTag = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)
            val bucketNameTag = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)

            do {
                val bucketId = cursor.getLong(bucketTag)
                val bucketName = cursor.getString(bucketNameTag)

                // Only the first row of each bucket is recorded, and a bucket whose name is null
                // is never added, so its images are left out of the filtered loader.
                if (bucketIds.containsKey(bucketId) || bucketName == null) {
                    Log.d("MinisLocalPhotosFragmen", "bucket: $bucketName --- Excluded ----")
                } else {
                    Log.d("MinisLocalPhotosFragmen", "bucket: $bucketName --- Included")
                    bucketIds[bucketId] = bucketName
                }
            } while (cursor.moveToNext())
        }

        cursor?.close()

        // -1 is both the default for a missing key and the fallback given to nonNullOrBust, whose
        // block finishes the activity.
        val year =
                arguments
                        ?.getInt("YEAR_INT", -1)
                        ?.nullIfInvalid()
                        .nonNullOrBust("Year can't be null", -1) { activity?.finish() }

        // The month goes straight into Calendar.set, so it uses Calendar's zero-based months: 0 is
        // January.
        val month =
                arguments
                        ?.getInt("MONTH_INT", -1)
                        ?.nullIfInvalid()
                        .nonNullOrBust("Month can't be null", -1) { activity?.finish() }

        var dateFrom: Date? = null
        var dateTo: Date? = null

        // First and last moment of the requested month
        Pair(year, month).let { year: Int, month: Int ->
            val calendar = Calendar.getInstance()
            // The start of the month is midnight on day 1 in the default time zone.
            calendar.set(year, month, 1, 0, 0, 0)
            dateFrom = calendar.time

            // getActualMaximum is read after the first set, so the day reflects the requested
            // month (month 1 in a leap year gives 29) and the time becomes 23:59:59.
            calendar.set(
                year,
                month,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                calendar.getActualMaximum(Calendar.HOUR_OF_DAY),
                calendar.getActualMaximum(Calendar.MINUTE),
                calendar.getActualMaximum(Calendar.SECOND)
            )
            dateTo = calendar.time
        }

        // DATE_ADDED is held in seconds, hence the division of the millisecond times by 1000;
        // bucket ids are joined inline, so ids 5 and 9 give "IN (5,9)", while both dates are bound
        // as arguments. Filtering uses DATE_ADDED but ordering uses DATE_TAKEN.
        return CursorLoader(
            context,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Images.Media.BUCKET_ID} IN (" + TextUtils.join(",", bucketIds.keys.toList()) + ") AND ${MediaStore.Images.Media.DATE_ADDED}>=? and ${MediaStore.Images.Media.DATE_ADDED}<=?",
            arrayOf<String>("${dateFrom!!.time / 1000}", "${dateTo!!.time / 1000}"),
            MediaStore.Images.Media.DATE_TAKEN + " DESC"
        )
    }

    override fun getSelectedPhotosLoader(projection: Array<String>?): Loader<Cursor> {
        // With no adapter the id list is empty.
        val selectionIds = mAdapter?.getSelectedIds() ?: listOf()
        return CursorLoader(
            requireActivity(),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Images.Media._ID} IN (" + TextUtils.join(",", selectionIds) + ")",
            null,
            MediaStore.Images.Media.DATE_TAKEN + " DESC"
        )

    }

    /**
     * A null cursor is replaced by an empty MatrixCursor with the fragment's projection columns,
     * so callers always receive a cursor.
     */
    override fun adjustedCursor(cursor: Cursor?): Cursor {
        val c = cursor ?: MatrixCursor(projection)

        return c
    }

    companion object {

        /**
         * The type is always SUBSCRIPTION_BOOK, and groupId is stored only when it is given, so
         * readers find the key absent rather than holding a placeholder.
         */
        fun newInstance(
            maxPhotos: Int,
            year: Int,
            month: Int,
            showAll: Boolean = true,
            groupId: Long? = null
        ) = MinisLocalPhotosFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_TYPE", BookCreationModelType.SUBSCRIPTION_BOOK)
                putInt("ARG_MAX_PHOTOS", maxPhotos)
                if (groupId != null) {
                    putLong("groupId", groupId)
                }
                putInt("YEAR_INT", year)
                putInt("MONTH_INT", month)
                putBoolean("SHOW_ALL", showAll)
            }
        }

    }
}
