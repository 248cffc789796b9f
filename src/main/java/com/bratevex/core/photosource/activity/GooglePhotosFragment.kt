/*
 * Connects the photo picker to Google Photos. authenticate() builds a Google sign-in client on
 * first use, requesting the read-only and search library scopes, and launches its sign-in intent
 * with request code 1. onActivityResult hands the result to GooglePhotosViewModel. On success it
 * stores the token, resets filters and calls onAuthenticate(); on failure it signs out and closes
 * the host activity. fetchPhotosOnly asks the view model for one date-bounded media search per
 * bucket, and bucketsRequested ensures each bucket is requested at most once per fragment
 * instance.
 */
package com.bratevex.core.photosource.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.endFromId
import com.bratevex.core.extension.bratevex.startFromId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.GooglePhotosViewModel
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.googlephotos.DateFilter
import com.bratevex.models.room.model.googlephotos.Filters
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.safeLet
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

@AndroidEntryPoint
class GooglePhotosFragment : Hilt_GooglePhotosFragment(), GoogleApiClient.OnConnectionFailedListener {

    companion object {
        /**
         * Options are stored in the arguments bundle under "PHOTO_PICKER_OPTIONS", so they survive
         * fragment recreation.
         */
        fun newInstance(options: PhotoPickerOptions) = GooglePhotosFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("PHOTO_PICKER_OPTIONS", options)
            this.arguments = bundle
        }
    }

    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.GOOGLE_PHOTOS

    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Bucket keys already searched; it is never cleared here and is not saved, so a new fragment
     * instance starts empty.
     */
    private val bucketsRequested: ArrayList<String> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super so viewModel is already set when the base class's onViewCreated
        // runs.
        viewModel = vm(GooglePhotosViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun authenticate() {
        startGoogleSignIn()
    }

    override fun fetchPhotosOnly(context: Context, accessToken: String, remotePhoto: RemotePhoto) {
        val bucketKey = remotePhoto.bucketId()
        // A second call for the same bucket only logs, which avoids duplicate network searches for
        // one bucket.
        if (!bucketsRequested.contains(bucketKey)) {
            Log.d("GooglePhotosActivity", "request bucket: $bucketKey")
            bucketsRequested.add(bucketKey)
            val mediaItemsSearch = MediaItemsSearch()
            // A null page token asks for the first page of results.
            mediaItemsSearch.pageToken = null
            val filters = Filters()
            // Filters gets a date range only if this block runs with both dates; otherwise the
            // search carries no date filter.
            safeLet(remotePhoto.startFromId(), remotePhoto.endFromId()) { startDate: Date, endDate: Date ->
                filters.dateFilter = DateFilter(
                    startDate,
                    endDate
                )
            }
            mediaItemsSearch.filters = filters
            // The enhance flag comes from the default filter state, not from whatever the user has
            // currently selected.
            val enable = defaultFilterState().enhance
            (viewModel as GooglePhotosViewModel).fetchMediaOnly(
                context,
                accessToken,
                mediaItemsSearch,
                enable
            ) {}
        } else {
            Log.d(
                "GooglePhotosActivity",
                "photoAdapterOnFakePhotoVisible (line 454): Bucket $bucketKey already requested."
            )
        }
    }

    override fun availableFilters(): List<PhotoFilter> {
        return listOf(
            PhotoFilter.DATE_RANGE,
            PhotoFilter.ALBUM,
            PhotoFilter.QUALITY,
            PhotoFilter.ENHANCE,
            PhotoFilter.SUGGESTIONS
        )
    }

    override fun hasSearch(): Boolean {
        return true
    }

    override fun logout() {
        googleSignInClient?.signOut()
    }

    /**
     * Two-pass entry: with no client yet, getGoogleSignInClient() builds one and calls back here,
     * and the second pass launches the intent.
     */
    private fun startGoogleSignIn() {
        googleSignInClient?.let {
            val signInIntent = it.signInIntent
            // Request code 1 must match the check in onActivityResult, or the result is ignored.
            startActivityForResult(signInIntent, 1)
        } ?: run {
            getGoogleSignInClient()
        }
    }

    private fun getGoogleSignInClient() {
        // The null check keeps this from rebuilding the client and recursing without end.
        if (googleSignInClient == null) {
            val gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(
                        Scope("https://www.googleapis.com/auth/photoslibrary.readonly"),
                        Scope("https://www.googleapis.com/auth/photoslibrary.search")
                    )
                    .requestEmail()
                    .build()
            googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
            startGoogleSignIn()
        }
    }

    /**
     * Connection failures are only logged; no retry or user message follows.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        Log.e("PhotosActivity", "onConnectionFailed (line 42): ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            Log.d("GoogleOAuth", "OnActivityResult: Request Sign In")
            (viewModel as GooglePhotosViewModel).handleSignInResult(
                requireContext(),
                data,
                { tokens ->
                    activity?.runOnUiThread {
                        // The token is saved under the "google" source key and also set on
                        // viewModel, so later fetches can use it.
                        Preferences.setAccessTokenForSource(
                            requireContext(),
                            tokens.accessToken,
                            "google"
                        )
                        viewModel.accessToken = tokens.accessToken
                        // Filters reset to defaults for every new sign-in.
                        filtersViewModel.updateFilterState(defaultFilterState())
                        onAuthenticate()
                    }
                },
                { message ->
                    activity?.runOnUiThread {
                        Toast.makeText(
                            requireContext(),
                            R.string.error_google_oauth,
                            Toast.LENGTH_SHORT
                        ).show()
                        ExceptionUtils.logException(IllegalStateException(message))
                        // Signing out drops the cached account, so the next attempt prompts again
                        // instead of reusing a failed session.
                        logout()
                        activity?.finish()
                    }
                }
            )
        }
    }
}
