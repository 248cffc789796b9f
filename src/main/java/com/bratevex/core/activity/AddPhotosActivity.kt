/*
 * Hosts the photo source picker and returns the chosen media to its caller. onCreate reads the
 * extras written by one of the newIntent builders and takes one of three routes: a source-specific
 * route, a data-source chooser, or a general picker for a group. The direct source route opens a
 * source without any fragment and marks the activity so that onActivityResult finishes it. Every
 * other route adds a PhotoSourceFragment. The result stays cancelled until request code 1 returns
 * RESULT_OK, and that result's data is then passed back.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.bratevex.core.R
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.fragment.PhotoSourceFragment
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.nonNullOrBust

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

@AndroidEntryPoint
class AddPhotosActivity : Hilt_AddPhotosActivity() {

    /**
     * Set when no group id was passed, which gives the -1 default; only the general route assigns
     * it.
     */
    private var isNewGroup: Boolean = false
    /**
     * True when routeDirect handled the source, so that any activity result ends this host.
     */
    private var direct = false

    /**
     * Replaced by the intent extra when one is present; otherwise it stays DEFAULT.
     */
    private var analyticsPhotoPickerContext = AnalyticsPhotoPickerContext.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_photos)

        // Parameters for determining which media sources to display in the PhotoSourceFragment
        val maxPhotos = intent.getIntExtra("EXTRA_MAX_PHOTOS", -1)

        // API 33 and later use the typed getSerializableExtra; older versions use the untyped call
        // and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_ANALYTICS_PHOTO_PICKER_CONTEXT", AnalyticsPhotoPickerContext::class.java)?.let { analyticsPhotoPickerContext = it }
        }else{
            intent.getSerializableExtra("EXTRA_ANALYTICS_PHOTO_PICKER_CONTEXT")?.let { analyticsPhotoPickerContext = it as AnalyticsPhotoPickerContext }
        }

        val fragment: PhotoSourceFragment?
        val routeToSource = intent.getBooleanExtra("ROUTE_TO_SOURCE", false)
        if(routeToSource) {
            // Of the builders in this class, only newIntentCollage sets ROUTE_TO_SOURCE, and it
            // passes COLLAGE as the source type.
            val sourceType = sourceFromIntent()
            val groupId = groupIdFromIntent()

            if (sourceType == MediaUploadType.COLLAGE) {
                fragment = PhotoSourceFragment.newInstanceAddCollagePhotos(app.str(R.string.add_photo_collage_title), groupId, maxPhotos)
            } else  if (PhotoSourceFragment.shouldRouteDirect(sourceType)) {
                PhotoSourceFragment.routeDirect(this, sourceType, analyticsPhotoPickerContext, app, groupId)
                direct = true
                fragment = null
            } else {
                // Year and month default to -1 when they are absent.
                val yearInt = intent.getIntExtra("YEAR_INT", -1)
                val monthInt = intent.getIntExtra("MONTH_INT", -1)

                fragment = PhotoSourceFragment.routeToSource(sourceType, groupId, maxPhotos, yearInt, monthInt)
            }
        } else if (intent.getBooleanExtra("EXTRA_IS_CHOOSE_DATA_SOURCE", false)) {
            fragment = PhotoSourceFragment.newInstance(app.str("series_photo_sources_title", R.string.series_photo_sources_title))
        } else {
            // newIntent and newIntentCards land here because they set neither ROUTE_TO_SOURCE nor
            // EXTRA_IS_CHOOSE_DATA_SOURCE; so does newIntentAddDataSource called with false.
            val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1)
            isNewGroup = groupId == -1L
            val isTextPage = intent.getBooleanExtra("EXTRA_TEXT_PAGE", false)
            val photoBookTitle = intent.getStringExtra("EXTRA_TITLE")
            val isCards = intent.getBooleanExtra("EXTRA_IS_CARDS", false)

            val collageId = intent.getLongExtra("EXTRA_COLLAGE_ID", -1).nullIfInvalid()
            val cameraRollStartDate: Date? = intent.getSerializableExtra("EXTRA_CAMERA_ROLL_START_DATE") as? Date
            fragment = PhotoSourceFragment.newInstance(photoBookTitle, maxPhotos, isTextPage, groupId, isCards, collageId, cameraRollStartDate, analyticsPhotoPickerContext)
        }
        // Skipped for the direct route, where the fragment is null, and after recreation, when the
        // fragment manager restores the existing "photo_source" fragment.
        if (fragment != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_layout, fragment, "photo_source")
                .commit()
        }

        // Backing out without picking anything reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
    }

    private fun groupIdFromIntent(): Long {
        // Reads the group id, with -1 as the default when the extra is missing.
        return intent.getLongExtra("EXTRA_GROUP_ID", -1L).nonNullOrBust("groupId must not be null", -1L) {
            ExceptionUtils.debugThrow("groupId must not be null")
        }
    }

    private fun sourceFromIntent(): MediaUploadType {
        // A missing source type extra means MANUAL.
        return intent.getSerializableExtra("PHOTO_SOURCE_TYPE") as MediaUploadType? ?: MediaUploadType.MANUAL
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 with RESULT_OK forwards the returned data as this activity's result and
        // closes it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // The direct route has no fragment to return to, so any result closes the activity.
        if (direct) {
            finish()
        }

    }

    companion object {

        /**
         * Every argument becomes an extra; a maximumPhotos of -1 matches the default that onCreate
         * uses when the extra is missing.
         */
        fun newIntent(context: Context, groupId: Long, analyticsPhotoPickerContext: AnalyticsPhotoPickerContext, isTextPage: Boolean = false, allowCollage: Boolean = false, maximumPhotos: Int = -1, collageId: Long? = null, cameraRollStartDate: Date? = null): Intent {
            val intent = Intent(context, AddPhotosActivity::class.java)
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("EXTRA_TEXT_PAGE", isTextPage)
            intent.putExtra("EXTRA_ALLOW_COLLAGE", allowCollage)
            intent.putExtra("EXTRA_MAX_PHOTOS", maximumPhotos)
            intent.putExtra("EXTRA_COLLAGE_ID", collageId)
            intent.putExtra("EXTRA_CAMERA_ROLL_START_DATE", cameraRollStartDate)
            intent.putExtra("EXTRA_ANALYTICS_PHOTO_PICKER_CONTEXT", analyticsPhotoPickerContext)

            return intent
        }


        fun newIntentCards(context: Context, groupId: Long): Intent {
            val intent = Intent(context, AddPhotosActivity::class.java)
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("EXTRA_IS_CARDS", true)
            intent.putExtra("EXTRA_MAX_PHOTOS", 1) // only allow selecting one photo
            intent.putExtra("EXTRA_TEXT_PAGE", false)
            intent.putExtra("EXTRA_ANALYTICS_PHOTO_PICKER_CONTEXT", AnalyticsPhotoPickerContext.WALL_TILES)
            return intent
        }

        fun newIntentAddDataSource(context: Context, isChooseDataSource: Boolean): Intent {
            val intent = Intent(context, AddPhotosActivity::class.java)
            intent.putExtra("EXTRA_IS_CHOOSE_DATA_SOURCE", isChooseDataSource)
            intent.putExtra("EXTRA_ANALYTICS_PHOTO_PICKER_CONTEXT", AnalyticsPhotoPickerContext.SERIES)

            return intent
        }

        fun newIntentCollage(context: Context, groupId: Long, maxPhotos: Int): Intent {
            val intent = Intent(context, AddPhotosActivity::class.java)
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("PHOTO_SOURCE_TYPE", MediaUploadType.COLLAGE)
            intent.putExtra("EXTRA_MAX_PHOTOS", maxPhotos)
            intent.putExtra("ROUTE_TO_SOURCE", true)
            intent.putExtra("EXTRA_ANALYTICS_PHOTO_PICKER_CONTEXT", AnalyticsPhotoPickerContext.COLLAGE)

            return intent
        }
    }
}
