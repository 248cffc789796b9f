/*
 * Describes the Facebook photo source. The account shown is read from preferences under the
 * "facebook" key. Opening the source shows FacebookPhotosFragment, and sign-out clears the stored
 * account and then revokes the app's permissions remotely.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.FacebookPhotosFragment
import com.bratevex.utils.Preferences
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager

class FacebookPhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.FACEBOOK

    override val name: String get() = context.app().str(R.string.photo_source_facebook_label)

    /**
     * Read on every access, so it follows changes to preferences.
     */
    override val account: String? get() {
        return Preferences.accountForSource(context, "facebook")
    }

    override val icon: Int get() = R.drawable.facebook_logo

    override val showAddFrom: Boolean get() = false

    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, FacebookPhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }

    /**
     * Clears the stored account at once, then sends an asynchronous DELETE to /me/permissions/
     * with the current token. The LoginManager logout runs in the request callback, so it happens
     * only after the request completes.
     */
    override fun signOut(context: Context) {
        super.signOut(context)
        Preferences.setAccountForSource(context, null, "facebook")
        val request = GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, {
            LoginManager.getInstance().logOut()
        })
        request.executeAsync()
    }
}
