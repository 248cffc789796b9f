/*
 * Turns a Google sign-in result into a Photos library access token and supplies the Google paging
 * mediators. handleSignInResult gets the account from the sign-in intent, or the last signed-in
 * account for status 12502, and hands it to getCredentialsFromAccount. That method fetches an
 * OAuth token on a worker thread, saves it in Preferences and then calls success. Failures reach
 * the caller as messages through error.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context
import android.content.Intent
import android.util.Log

import com.bratevex.core.photosource.repository.GooglePhotosRepository
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens
import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential

import java.util.concurrent.Executors

import retrofit2.Call

class GooglePhotosViewModel(private val repository: GooglePhotosRepository) : PhotosViewModel(){
    companion object

    /**
     * Here we retrieve the [GoogleSignInAccount], use it to log into photos to get the [GooglePhotosAccessTokens]
     */
    fun handleSignInResult(
        context: Context,
        completedTask: Intent?,
        success: (GooglePhotosAccessTokens) -> Unit,
        error: (String) -> Unit
    ) {
        // The task returned here is already complete, so its success can be checked at once
        // without waiting.
        val task = GoogleSignIn.getSignedInAccountFromIntent(completedTask)
        Log.d("GooglePhotosAct", "handleSignInResult isSuccessful: ${task.isSuccessful}")
        if(task.isSuccessful){
            // getResult with ApiException as the class rethrows a failure of that type, and the
            // catch below turns it into an error message.
            try {
                // Google results are processed & converted into consumer tokens
                getCredentialsFromAccount(context, task.getResult(ApiException::class.java), success, error)
            } catch (e: ApiException) {
                //If we got a device error, we will come here
                Log.e("GooglePhotosAct", "handleSignInResult:error", e)
                error("Google OAuth failed code: " + e.message)
            }
        } else if(task.exception==null) {
            // This branch runs for a failed task that carries no exception, so error receives the
            // fallback text.
            error(task.exception?.message ?:"Google OAuth failed without an exception")
        } else {
            try {
                // An exception that is not an ApiException fails the cast and is reported through
                // error below. For 12502 the last signed-in account is reused. For any other
                // status, or when no account is stored, error is called.
                task.exception.let { exception ->
                    if ((exception as ApiException).statusCode == 12502) {
                        // Fall back to the last signed-in account
                        GoogleSignIn.getLastSignedInAccount(context)?.let {
                            getCredentialsFromAccount(context, it, success, error)
                        } ?: error("Google OAuth failed code: " + exception.message)
                    } else {
                        error("Google OAuth failed code: " + exception.message)
                    }
                }
            } catch (e: Exception){
                // A ClassCastException from a failure that is not an ApiException lands here, as
                // does anything thrown by getCredentialsFromAccount.
                ExceptionUtils.logException(e)
                error("Google OAuth failed code: " + e.message)
            }
        }
    }

    private fun getCredentialsFromAccount(
        context: Context,
        account: GoogleSignInAccount?,
        success: (GooglePhotosAccessTokens) -> Unit,
        error: (String) -> Unit
    ) {
        // The credential is limited to read-only and search access to the Photos library.
        val credential = GoogleAccountCredential.usingOAuth2(context, listOf(
            "https://www.googleapis.com/auth/photoslibrary.readonly",
            "https://www.googleapis.com/auth/photoslibrary.search"
        ))
        credential.selectedAccount = account?.account
        // Each call gets a fresh single-thread executor, which keeps the blocking token fetch off
        // the calling thread. Because of this, success and error run on the worker thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // This call may block on the network and throws on failure. The catch below passes
                // the message to error, or an empty string if there is none.
                val token = credential.token
                // The log records only whether a token arrived, never the token itself.
                Log.d("GooglePhotosViewModel", "handleSignInResult (line 54): token received: ${!token.isNullOrEmpty()}")
                val accessTokens = GooglePhotosAccessTokens()
                accessToken = token
                accessTokens.accessToken = token
                accessTokens.accessTokenTime = System.currentTimeMillis()
                // The tokens and the account name, under the source key "google", are written
                // before success is called.
                Preferences.setGooglePhotosAccessTokens(context, accessTokens)
                Preferences.setAccountForSource(context, credential.selectedAccountName, "google")
                success(accessTokens)
            } catch (e: Exception) {
                ExceptionUtils.logException(e)
                error(e.message ?: "")
            }
        }
        // shutdown does not wait. The queued fetch still runs to completion, and then the thread
        // ends.
        executor.shutdown()
    }

    /**
     * Unlike the other sources, Google forwards the context, token, filter state and selection to
     * the repository.
     */
    override fun photosMediator(
        context: Context,
        accessToken: String,
        filterState: FilterState,
        selected: List<String>?
    ) = repository.photosMediator(context, accessToken, filterState, selected)

    override fun albumsMediator(
        context: Context,
        accessToken: String
    ) = repository.albumsMediator(accessToken)

    /**
     * This is a non-mediator for fetching photos to allow manual control over how we make calls.
     */
    fun fetchMediaOnly(context: Context, accessToken: String, mediaItemsSearch: MediaItemsSearch, highQuality: Boolean, onRequestCompleted: () -> Unit): Call<GetMediaItemsResponse> =
        repository.getPhotosForDate(context, accessToken, mediaItemsSearch, highQuality, onRequestCompleted)
}
