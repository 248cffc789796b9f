/*
 * Describes the device's camera roll as a photo source, with no linked account and no add-from
 * option. Opening it shows LocalPhotosFragment built from the picker options.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.LocalPhotosFragment

class LocalPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.LOCAL

    override val name: String get() = context.app().str(R.string.photo_source_camera_roll_label)

    override val account: String? get() = null

    override val icon: Int get() = R.drawable.local_photos_logo

    override val showAddFrom: Boolean get() = false

    /**
     * Calls the base open before the transaction, then replaces any fragment in the container with
     * the local one, tagged "PhotosFragment" like the other sources.
     */
    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, LocalPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }
}
