/*
 * Describes the chat feed photo source, which has no linked account and no add-from option.
 * Opening it shows ChatFeedPhotosFragment built from the same picker options passed to the
 * constructor.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.ChatFeedPhotosFragment

class ChatFeedPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.CHATFEED

    override val name: String get() = context.app().str(R.string.photo_source_chatfeed_label)

    override val account: String? get() = null

    override val icon: Int get() = R.drawable.cb_logo_green_round

    override val showAddFrom: Boolean get() = false

    /**
     * Calls the base open before the transaction, then swaps any fragment in the container for the
     * chat feed one under the shared "PhotosFragment" tag.
     */
    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, ChatFeedPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }
}
