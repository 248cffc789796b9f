/*
 * Describes the Instagram photo source. The account is read from preferences under the "instagram"
 * key. Opening it shows InstagramGraphPhotosFragment, and sign-out works only through local
 * preferences.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.InstagramGraphPhotosFragment
import com.bratevex.utils.Preferences

class InstagramPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.INSTAGRAM

    override val name: String get() = context.app().str(R.string.photo_source_instagram_label)

    /**
     * Read on every access, so a sign-out is reflected straight away.
     */
    override val account: String? get() {
        return Preferences.accountForSource(context, "instagram")
    }

    override val icon: Int get() = R.drawable.ic_instagram_logo

    override val showAddFrom: Boolean get() = false

    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, InstagramGraphPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }

    /**
     * Calls the base sign-out, then clears both the stored account and the stored graph access
     * token. No network request is made, so nothing is revoked on the Instagram side.
     */
    override fun signOut(context: Context) {
        super.signOut(context)
        Preferences.setAccountForSource(context, null, "instagram")
        Preferences.setInstagramAccessTokenGraph(context, null)
    }
}
