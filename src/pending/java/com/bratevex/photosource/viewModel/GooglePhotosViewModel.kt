/*
 * Turns a sign-in result intent into an OAuth access token for the photos source, and passes
 * mediator and media requests on to GooglePhotosRepository. handleSignInResult checks the sign-in
 * task and, when a sign-in is already in progress, falls back to the last signed-in account. It
 * then hands the account to getCredentialsFromAccount, which fetches a token on its own thread,
 * stores it through setAccessToken and Preferences, and reports through the callbacks. Albums and
 * suggestions share one repository call that differs only by a boolean flag.
 */
package com.bratevex.photosource.viewModel

import android.content.Context
import android.content.Intent
import android.util.Log
import com.bratevex.extension.launchIO
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens
import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.photosource.repository.BaseRemoteAlbumMediator
import com.bratevex.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.photosource.repository.GooglePhotosRepository
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import retrofit2.Call
import java.util.concurrent.Executors

/**
 * Extends PhotosViewModel by adding the sign-in flow to its mediator factories; the repository
 * does all network work.
 */
class GooglePhotosViewModel(private val repository: GooglePhotosRepository) : PhotosViewModel() {

    companion object {
        /**
         * Both scopes are requested together when the credential is built, so one token covers
         * reading the library and searching it.
         */
        private const val PHOTOS_READONLY_SCOPE = "https://www.googleapis.com/auth/photoslibrary.readonly"
        private const val PHOTOS_SEARCH_SCOPE = "https://www.googleapis.com/auth/photoslibrary.search"

        // Status code reported when a sign-in is already in progress
        private const val SIGN_IN_CURRENTLY_IN_PROGRESS = 12502
    }

    /**
     * Either callback may run on a worker thread instead of the caller's, because every path that
     * reaches getCredentialsFromAccount reports from inside its executor.
     */
    fun handleSignInResult(context: Context, data: Intent?, success: (GooglePhotosAccessTokens) -> Unit, error: (String) -> Unit) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        Log.d("GooglePhotosAct", "handleSignInResult isSuccessful: ${task.isSuccessful}")
        if(task.isSuccessful) {
            try {
                // getResult is typed with ApiException, so a failure that surfaces here lands in
                // the catch below instead of escaping.
                getCredentialsFromAccount(context, task.getResult(
                        ApiException::class.java),
                        success,
                        error)
            } catch (e: ApiException) {
                Log.e("GooglePhotosAct", "handleSignInResult:error", e)
                error.invoke("Google OAuth failed code: ${e.message}")
            }
        } else if(task.exception != null) {
            try {
                // The cast throws for a non-ApiException failure, and the catch below reports that
                // through error. Only the in-progress code falls back to the cached account. Any
                // other status code, or no cached account, calls error.
                if((task.exception as ApiException).statusCode == SIGN_IN_CURRENTLY_IN_PROGRESS) {
                    val account = GoogleSignIn.getLastSignedInAccount(context)
                    account?.let {
                        getCredentialsFromAccount(context, it, success, error)
                    } ?: error.invoke("Google OAuth failed code: ${task.exception?.message}")
                } else {
                    error.invoke("Google OAuth failed code: ${task.exception?.message}")
                }
            } catch (e: Exception) {
                ExceptionUtils.logException(e)
                error.invoke("Google OAuth failed code: ${e.message}")
            }
        } else {
            // Reached only when the task neither succeeded nor carries an exception, so the fixed
            // fallback text is what gets reported.
            error.invoke(task.exception?.message ?: "Google OAuth failed without an exception")
        }
    }

    private fun getCredentialsFromAccount(context: Context,
                                          account: GoogleSignInAccount?,
                                          success: (GooglePhotosAccessTokens) -> Unit,
                                          error: (String) -> Unit) {

        // A new credential is built on each call, and its token request asks for both scopes.
        val credential = GoogleAccountCredential.usingOAuth2(context, listOf(PHOTOS_READONLY_SCOPE, PHOTOS_SEARCH_SCOPE))
        credential.selectedAccount = account?.account
        // A new single-thread executor per call keeps the blocking getToken off the caller's
        // thread; shutdown below still lets the queued task finish and only refuses further tasks.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val token = credential.getToken()
                Log.d("GooglePhotosViewModel", "handleSignInResult (line 54): token?: ${token != null}")
                val gpTokens = GooglePhotosAccessTokens()
                // The view model's token is set before anything is persisted or reported, so
                // success sees it already in place.
                setAccessToken(token)
                gpTokens.accessToken = token
                gpTokens.accessTokenTime = System.currentTimeMillis()
                Preferences.setGooglePhotosAccessTokens(context, gpTokens)
                // The account name is stored under the source key "google" next to the saved
                // tokens.
                Preferences.setAccountForSource(context, credential.selectedAccountName, "google")

                // success runs on the executor thread, so any view work inside it must switch
                // threads itself.
                success.invoke(gpTokens)
            } catch (e: Exception) {
                // Any exception from getToken or from storing the tokens ends here and is reported
                // through error, and so does an exception thrown by success itself.
                ExceptionUtils.logException(e)
                error.invoke(e.message ?: "")
            }
        }
        executor.shutdown()
    }

    override fun photosMediator(context: Context, accessToken: String, filterState: FilterState): BaseRemotePhotoMediator {
        return repository.photosMediator(context, accessToken, filterState)
    }

    override fun albumsMediator(context: Context, accessToken: String): BaseRemoteAlbumMediator {
        // context is not forwarded; false selects the user's albums, and suggestionsMediator
        // passes true for the same call.
        return repository.albumsMediator(accessToken,  false)
    }

    override fun suggestionsMediator(accessToken: String): BaseRemoteAlbumMediator {
        return repository.albumsMediator(accessToken,  true)
    }

    /**
     * Returns the repository's Retrofit Call unchanged, so the caller keeps the handle to the
     * request.
     */
    fun fetchMediaOnly(context: Context, accessToken: String, mediaItemsSearch: MediaItemsSearch, isPolaroid: Boolean, onRequestCompleted: () -> Unit): Call<GetMediaItemsResponse> {
        return repository.getPhotosForDate(context, accessToken, mediaItemsSearch, isPolaroid, onRequestCompleted)
    }

    fun relatedPhotos(context: Context, accessToken: String, mediaId: String, onComplete: (List<String>) -> Unit) {
        // The lookup runs through launchIO, and its result reaches the caller only through
        // onComplete.
        launchIO {
            repository.getRelatedPhotos(context, accessToken, mediaId, onComplete)
        }
    }
}
