/*
 * Connects the photo picker to Google Photos by signing the user in with Google and then fetching
 * media through GooglePhotosViewModel. Sign-in is lazy: the first authenticate call builds the
 * GoogleSignInClient and re-enters startGoogleSignIn, which launches the sign-in intent.
 * onActivityResult passes the result to the view model; on success it saves the token, resets
 * filters and calls onAuthenticate on the UI thread, and on failure it shows a toast, logs, signs
 * out and finishes the activity. The bucketsRequested list persists for the fragment's lifetime,
 * so fetchPhotosOnly requests each bucket once.
 */
package com.bratevex.photosource.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.bratevex.R
import com.bratevex.extension.bratevex.endFromId
import com.bratevex.extension.bratevex.startFromId
import com.bratevex.extension.bratevex.vm
import com.bratevex.extension.safeLet
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens
import com.bratevex.models.room.model.googlephotos.DateFilter
import com.bratevex.models.room.model.googlephotos.Filters
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.viewModel.GooglePhotosViewModel
import com.bratevex.utility.AbPreferences
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GooglePhotosFragment : BasePhotoSourceFragment<GooglePhotosViewModel>(), GoogleApiClient.OnConnectionFailedListener {
    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.GOOGLE_PHOTOS

    private var googleSignInClient: GoogleSignInClient? = null

    // Buckets already fetched, so each one is requested only once
    private val bucketsRequested = arrayListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super runs, so it already exists when the base
        // implementation executes.
        viewModel = vm(GooglePhotosViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun authenticate() {
        startGoogleSignIn()
    }

    /**
     * Builds a first-page media search for the photo's bucket, bounded by its start and end ids
     * when both are available, and sends it with the default enhance setting.
     */
    override fun fetchPhotosOnly(context: Context, accessToken: String, remotePhoto: RemotePhoto) {
        val bucketId = remotePhoto.bucketId()
        if (!bucketsRequested.contains(bucketId)) {
            Log.d("GooglePhotosActivity", "request bucket: $bucketId")
            // The bucket is recorded before the request is sent, so a failed request is not
            // retried by a later call for the same bucket.
            bucketsRequested.add(bucketId)
            val mediaItemsSearch = MediaItemsSearch().apply { pageToken = null }
            val filters = Filters()
            // If safeLet does not run this block, the search is sent with an empty Filters object
            // and no date range.
            safeLet(remotePhoto.startFromId(), remotePhoto.endFromId()) { start, end ->
                filters.dateFilter = DateFilter(start, end)
            }
            mediaItemsSearch.filters = filters
            // The completion callback is empty, so results reach the screen only through the view
            // model.
            viewModel.fetchMediaOnly(context, accessToken, mediaItemsSearch, defaultFilterState().enhance) {}
        } else {
            Log.d("GooglePhotosActivity", "photoAdapterOnFakePhotoVisible (line 454): Bucket $bucketId already requested.")
        }

    }

    override fun availableFilters() = listOf(
        PhotoFilter.DATE_RANGE,
        PhotoFilter.ALBUM,
        PhotoFilter.QUALITY,
        PhotoFilter.ENHANCE,
        PhotoFilter.SUGGESTIONS
    )

    override fun usesHistogramOnLaunch(): Boolean {
        return AbPreferences.get(requireContext(), "AndroidEnableHistogram")
    }

    override fun hasAlbums(): Boolean = true

    override fun hasSuggestions(): Boolean = true

    override fun logout() {
        googleSignInClient?.signOut()
    }

    override fun hasSearch(): Boolean = true

    /**
     * If no client exists yet, getGoogleSignInClient creates one and calls back here, so a single
     * call still reaches the sign-in intent.
     */
    private fun startGoogleSignIn() {
        googleSignInClient?.let { signInClient ->
            startActivityForResult(signInClient.signInIntent, 1)
        } ?: getGoogleSignInClient()
    }

    private fun getGoogleSignInClient() {
        if (googleSignInClient == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("https://www.googleapis.com/auth/photoslibrary.readonly"),
                    Scope("https://www.googleapis.com/auth/photoslibrary.search"))
                .requestEmail()
                .build()

            googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
            // This second call finds the client set and launches the intent, so the recursion
            // stops after one step.
            startGoogleSignIn()
        }
    }

    /**
     * Only logs the failure; sign-in proceeds through onActivityResult.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.e("PhotosActivity", "onConnectionFailed (line 42): ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Matches the request code that startGoogleSignIn passes to startActivityForResult.
        if (requestCode == 1) {
            Log.d("GoogleOAuth", "OnActivityResult: Request Sign In")
            viewModel.handleSignInResult(requireContext(), data, { result: GooglePhotosAccessTokens ->
                activity?.runOnUiThread {
                    // The token is stored in preferences and also set on the view model, so later
                    // fetches in this session use it directly.
                    Preferences.setAccessTokenForSource(requireContext(), result.accessToken, "google")
                    viewModel.accessToken = result.accessToken
                    // The filters are reset before onAuthenticate, so any loading it triggers sees
                    // the default filter state.
                    filtersViewModel.updateFilterState(defaultFilterState())
                    onAuthenticate()
                }
            }, { errorMessage ->
                activity?.runOnUiThread {
                    Toast.makeText(requireContext(), R.string.error_google_oauth, Toast.LENGTH_SHORT).show()
                    ExceptionUtils.logException(IllegalStateException(errorMessage))
                    // Signing out clears the failed account, so the next attempt starts a fresh
                    // sign-in.
                    logout()
                    activity?.finish()
                }
            })
        }
    }

    companion object {
        /**
         * Options travel in the arguments bundle under the same key the other photo source
         * fragments use.
         */
        fun newInstance(options: PhotoPickerOptions): GooglePhotosFragment {
            val args = Bundle()
            args.putParcelable("PHOTO_PICKER_OPTIONS", options)

            val fragment = GooglePhotosFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
