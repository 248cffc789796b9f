/*
 * Describes the photo source that draws from a book, with its own label and book icon, no account
 * and no add-from option. Opening it shows GroupPhotosFragment built from the picker options.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.GroupPhotosFragment

class GroupPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.GROUP

    override val name: String get() = context.app().str(R.string.photo_source_from_book_label)

    override val account: String? get() = null

    override val icon: Int get() = R.drawable.ic_admin_book_home

    override val showAddFrom: Boolean get() = false

    /**
     * Calls the base open first, then replaces the container's fragment under the shared
     * "PhotosFragment" tag.
     */
    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, GroupPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }
}
