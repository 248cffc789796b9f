/*
 * Describes the app's own photo source for the picker. It has a fixed label, a round logo, no
 * linked account and no add-from option, and opening it shows BratevexPhotosFragment built from
 * the picker options.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.BratevexPhotosFragment

class BratevexPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.BRATEVEX

    override val name: String get() = context.app().str(R.string.photo_source_bratevex_label)

    override val account: String? get() = null

    override val icon: Int get() = R.drawable.cb_logo_green_round

    override val showAddFrom: Boolean get() = false

    /**
     * Calls the base open first, then replaces whatever fragment is in the container with the new
     * one, tagged "PhotosFragment".
     */
    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, BratevexPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }
}
