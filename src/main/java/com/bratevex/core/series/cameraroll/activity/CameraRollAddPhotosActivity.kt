/*
 * Hosts the camera-roll photo picker. newIntent packs the group id, start date, preselected photo
 * id, selected count and photo cap into extras. onCreate reads them back and passes them to
 * CameraRollAddPhotosFragment, which fills the container. The activity itself only sets up the
 * toolbar and a default cancelled result.
 */
package com.bratevex.core.series.cameraroll.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityCameraRollSeriesAddPhotosBinding
import com.bratevex.core.series.cameraroll.fragment.CameraRollAddPhotosFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class CameraRollAddPhotosActivity : Hilt_CameraRollAddPhotosActivity() {

    companion object {
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_START_DATE = "EXTRA_START_DATE"
        private const val EXTRA_SELECTED_PHOTO_COUNT = "EXTRA_SELECTED_PHOTO_COUNT"
        private const val EXTRA_MAX_PHOTOS = "EXTRA_MAX_PHOTOS"
        private const val EXTRA_PRESELECTED_PHOTO_ID = "EXTRA_PRESELECTED_PHOTO_ID"
        /**
         * maxPhotos and preselectedPhotoId are nullable, so they are stored as boxed values, and a
         * null maxPhotos comes back as null through the safe cast in onCreate.
         */
        fun newIntent(context: Context, groupId: Long, startDate: Date, preselectedPhotoId: Long? = null, selectedPhotoCount : Int = 0, maxPhotos : Int? = null): Intent {
            return Intent(context, CameraRollAddPhotosActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_START_DATE, startDate)
                putExtra(EXTRA_SELECTED_PHOTO_COUNT, selectedPhotoCount)
                putExtra(EXTRA_MAX_PHOTOS, maxPhotos)
                putExtra(EXTRA_PRESELECTED_PHOTO_ID, preselectedPhotoId)
            }
        }
    }

    private lateinit var binding: ActivityCameraRollSeriesAddPhotosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraRollSeriesAddPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val groupId = intent.getLongExtra(EXTRA_GROUP_ID, 0L)
        val startDate = intent.getSerializableExtra(EXTRA_START_DATE) as Date
        // A missing or null preselected id falls back to -1, and a missing group id falls back to
        // 0.
        val preselectedPhotoId = intent.getLongExtra(EXTRA_PRESELECTED_PHOTO_ID, -1)
        val selectedPhotoCount = intent.getIntExtra(EXTRA_SELECTED_PHOTO_COUNT, 0)
        val maxPhotos = intent.getSerializableExtra(EXTRA_MAX_PHOTOS) as? Int
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the "photos" fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.container, CameraRollAddPhotosFragment.newInstance(groupId, startDate, preselectedPhotoId, selectedPhotoCount, maxPhotos), "photos")
            .commit()

        setupToolbar(binding.toolbar, app.str(R.string.minis_add_photos_title), R.drawable.ic_core_close)

        // This is the default result, so closing reports RESULT_CANCELED to the caller unless
        // another result is set before finishing.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
