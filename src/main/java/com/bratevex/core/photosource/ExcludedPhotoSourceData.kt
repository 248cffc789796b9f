/*
 * Describes a photo source of type EXCLUDED, with no linked account and no add-from option.
 * Opening it shows ExcludedPhotosFragment built from the picker options.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.ExcludedPhotosFragment

/**
 * Has the same label and icon as BratevexPhotoSourceData. Only the source type and the fragment
 * differ.
 */
class ExcludedPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.EXCLUDED

    override val name: String get() = context.app().str(R.string.photo_source_bratevex_label)

    override val account: String? get() = null

    override val icon: Int get() = R.drawable.cb_logo_green_round

    override val showAddFrom: Boolean get() = false

    /**
     * Every source uses the same "PhotosFragment" tag, so one lookup by tag finds the current
     * fragment whichever source opened it. Changing the tag here alone would break that lookup.
     */
    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, ExcludedPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }
}
