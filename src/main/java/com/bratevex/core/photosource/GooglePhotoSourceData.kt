/*
 * Describes the Google Photos source, the only source in this group where showAddFrom is true. The
 * account is read from preferences under the "google" key. Opening it tags the options for
 * analytics, and sign-out clears the stored account and signs out the Google client.
 */
package com.bratevex.core.photosource

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bratevex.core.R
import com.bratevex.core.extension.app
import com.bratevex.core.photosource.activity.GooglePhotosFragment
import com.bratevex.utils.Preferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

class GooglePhotoSourceData(private val context: Context, private val options: PhotoPickerOptions) : PhotoSourceData() {
    override val photoSourceType: PhotoSourceType get() = PhotoSourceType.GOOGLE_PHOTOS

    override val name: String get() = context.app().str(R.string.photo_source_google_photos_label)

    override val account: String? get() {
        return Preferences.accountForSource(context, "google")
    }

    override val icon: Int get() = R.drawable.google_photos_logo

    override val showAddFrom: Boolean get() = true

    override fun open(activity: FragmentActivity, containerId: Int) {
        super.open(activity, containerId)
        // Sets the options before the fragment is built so that the fragment receives "custom".
        // Because options is a shared field, the value stays set for later opens.
        options.analyticContext = "custom"

        activity.supportFragmentManager.beginTransaction()
                .replace(containerId, GooglePhotosFragment.newInstance(options), "PhotosFragment")
                .commit()
    }

    /**
     * Clears the stored account first, then builds sign-in options with the read-only and search
     * photo library scopes plus email to get a client. The Task returned by signOut is not
     * awaited.
     */
    override fun signOut(context: Context) {
        super.signOut(context)
        Preferences.setAccountForSource(context, null, "google")
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/photoslibrary.readonly"),
                        Scope("https://www.googleapis.com/auth/photoslibrary.search"))
                .requestEmail()
                .build()
        val signInClient = GoogleSignIn.getClient(context, gso)
        signInClient.signOut()
    }
}
