/*
 * Configures an inherited photo picker so it lists only camera roll images taken after a start
 * date. newInstance packs every option into the argument bundle, and onCreate reads the earlier
 * selection count back. That count is then subtracted from the photo limit and added to the
 * running count in the button label. getPhotoLoader first scans the media store for camera roll
 * bucket IDs, then returns a loader limited to those buckets and the start date.
 */
package com.bratevex.core.series.cameraroll.fragment

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import androidx.appcompat.widget.Toolbar
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.bratevex.core.R
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.LinkedHashMap

@AndroidEntryPoint
class CameraRollAddPhotosFragment : Hilt_CameraRollAddPhotosFragment() {

    companion object {
        /**
         * Always tags the bundle with SIXTY_PAGE_SERIES; groupId, maxPhotos and preselectedPhotoId
         * are stored only when non-null, while the count and toolbar flag are always written.
         */
        fun newInstance(
                groupId: Long?,
                startDate: Date,
                preselectedPhotoId: Long? = null,
                selectedPhotoCount: Int = 0,
                maxPhotos: Int? = null,
                showToolBar: Boolean = false,
        ): CameraRollAddPhotosFragment {
            val fragment = CameraRollAddPhotosFragment()
            val args = Bundle()
            args.putSerializable("ARG_TYPE", BookCreationModelType.SIXTY_PAGE_SERIES)
            groupId?.let { args.putLong("groupId", it) }
            args.putSerializable("ARG_START_DATE", startDate)
            maxPhotos?.let { args.putSerializable("ARG_MAX_PHOTOS", it) }
            preselectedPhotoId?.let { args.putLong("ARG_PRESELECTED_PHOTO_ID", it) }
            args.putInt("ARG_SELECTED_PHOTO_COUNT", selectedPhotoCount)
            args.putBoolean("ARG_SHOW_TOOL_BAR", showToolBar)
            fragment.arguments = args
            return fragment
        }
    }

    private var selectedPhotoCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedPhotoCount = arguments?.getInt("ARG_SELECTED_PHOTO_COUNT") ?: 0
        preselectedPhotoId = arguments?.getLong("ARG_PRESELECTED_PHOTO_ID") ?: -1L
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAddPhotosButton.visible()
        mAddPhotosButton.text = getAddPhotosTextForCount(0, mMaxPhotos)
    }

    override fun shouldHideToolbar(toolbar: Toolbar?) {
        // newInstance always writes this flag, defaulting to false, so the toolbar hides unless
        // showToolBar was true; with no arguments, null == false is false and the toolbar stays.
        if (arguments?.getBoolean("ARG_SHOW_TOOL_BAR") == false) {
            toolbar?.gone()
        }
    }

    override fun autoClickAddPhotos(): Boolean? = false

    /**
     * Earlier picks use up the limit: an inherited limit of 60 with 3 already selected leaves 57.
     */
    override fun maxPhotos(): Int = (super.maxPhotos() - selectedPhotoCount)

    override fun showActionMode(): Boolean? = false

    override fun backNavigationOnClick() {
        activity?.finish()
    }

    /**
     * Both the enabled state and the label use the total selectedPhotoCount + count. With 3
     * earlier and 2 new picks, max 5 gives the complete text and max 10 gives the selecting text
     * for 5 of 10; a total of zero gives the zero text, and a max of 0 or less drops the limit
     * from the text.
     */
    override fun getAddPhotosTextForCount(count: Int, max: Int): String {
        enableAddPhotos(selectedPhotoCount + count > 0)
        return if (max > 0) {
            if (selectedPhotoCount + count == max) {
                app.str(R.string.cr_add_photos_complete, selectedPhotoCount + count)!!
            } else if (selectedPhotoCount + count > 0) {
                app.str(R.string.cr_add_photos_selecting_max, (selectedPhotoCount + count), max)!!
            } else {
                app.str(R.string.cr_add_photos_zero, max)!!
            }
        } else {
            app.str(R.string.cr_add_photos_selecting, selectedPhotoCount + count)!!
        }
    }

    /**
     * Queries every image directly on the calling thread, oldest first, only to learn which
     * buckets form the camera roll; the returned loader does the real photo query.
     */
    override fun getPhotoLoader(projection: Array<String>?): Loader<Cursor> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val context = context.nonNullOrBust("context must not be null", context!!)
        val startDate = arguments?.getSerializable("ARG_START_DATE") as Date

        // here we query the media to find the buckets available
        val buckets: MutableMap<Long, String> = LinkedHashMap()

        val cursor = activity?.contentResolver?.query(
                uri,
                arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.DATA
                ),
                null,
                null,
                "${MediaStore.Images.Media.DATE_TAKEN} ASC",
                null
        )
        // matches() needs the whole name to fit, so a bucket named exactly Camera, or any name
        // starting with IMG, qualifies, while MyCamera does not.
        val cameraRollRegex = Regex("(Camera|^IMG.*)")
        if (cursor != null && cursor.moveToFirst()) {
            val colBucketId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
            val colBucketName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            do {
                val bucketId = cursor.getLong(colBucketId)
                val bucketName = cursor.getString(colBucketName)
                // Once a bucket is kept, its later rows skip the name check; null names are
                // ignored, and non-matching buckets are rechecked on each row.
                if (!buckets.containsKey(bucketId) && bucketName != null) {
                    // we only use the bucket for the camera roll
                    if (bucketName.matches(cameraRollRegex)) {
                        buckets[bucketId] = bucketName
                    }
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()

        // photos from the camera roll buckets taken after the start date
        val selection = "${MediaStore.Images.Media.BUCKET_ID} IN (${buckets.keys.toList().joinToString(",")}) AND ${MediaStore.Images.Media.DATE_TAKEN}>?"
        // Bucket IDs are written into the IN clause, while the start date is a bound argument in
        // milliseconds, matching DATE_TAKEN's milliseconds.
        return CursorLoader(
                context,
                uri,
                projection,
                selection,
                arrayOf(startDate.time.toString()),
                MediaStore.Images.Media.DATE_TAKEN + " ASC"
        )
    }

    /**
     * Turns the adapter's selected IDs into an IN clause sorted by date taken; with no adapter the
     * ID list is empty.
     */
    override fun getSelectedPhotosLoader(projection: Array<String>?): Loader<Cursor> {
        val selectedPhotos = mAdapter?.selectedIds ?: listOf()
        return CursorLoader(
                activity!!,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "${MediaStore.Images.Media._ID} IN (${TextUtils.join(",", selectedPhotos)})",
                null,
                MediaStore.Images.Media.DATE_TAKEN + " ASC"
        )
    }

    override fun getToolbarSubtitle(): String {
        return ""
    }
}
