/*
 * Shows a photo picker backed by the Facebook SDK, with date-range and album filters. authenticate
 * registers a login callback and then either reuses a current, unexpired access token or clicks
 * the login button to start a login. Both paths store the token for the facebook source, give it
 * to the view model, reset the filter state and call onAuthenticate. Login results reach the
 * callback through onActivityResult, which forwards them to the CallbackManager. A successful
 * login also fetches the account email in the background.
 */
package com.bratevex.core.photosource.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.visible
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FacebookPhotosFragment : Hilt_FacebookPhotosFragment() {

    /**
     * This is null until authenticate creates it, and each call replaces it with a new manager;
     * while it is null, onActivityResult forwards nothing.
     */
    private var callbackManager: CallbackManager? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel = vm<FacebookPhotosViewModel>()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun authenticate() {
        callbackManager = CallbackManager.Factory.create()
        binding?.loginButton?.setPermissions("user_photos", "email")
        // The callback is registered before the token check below, because performClick may start
        // a login whose result must find this callback.
        callbackManager?.let { callbackManager ->
            binding?.loginButton?.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // The email request is sent without waiting for its result, so
                        // authentication continues before the account is saved.
                        setFacebookEmail(loginResult.accessToken)
                        Preferences.setAccessTokenForSource(
                            requireContext(),
                            loginResult.accessToken.token,
                            "facebook"
                        )
                        viewModel.accessToken = loginResult.accessToken.token
                        filtersViewModel.updateFilterState(defaultFilterState())

                        onAuthenticate()
                    }

                    override fun onCancel() {
                        // A cancelled login leaves the picker unauthenticated and shows the button
                        // again so the user can retry.
                        binding?.loginButton?.visible()
                    }

                    override fun onError(error: FacebookException) {
                        Toast.makeText(
                            requireContext(),
                            app.str("failed_to_login_to_facebook", R.string.failed_to_login_to_facebook),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
        }

        val accessToken = AccessToken.getCurrentAccessToken()
        // With no token or an expired one, the button is clicked in code, and the outcome arrives
        // in the callback above. Otherwise the cached token is used without a new login.
        if (accessToken == null || accessToken.isExpired) {
            binding?.loginButton?.performClick()
        } else {
            Preferences.setAccessTokenForSource(requireContext(), accessToken.token, "facebook")
            viewModel.accessToken = accessToken.token
            filtersViewModel.updateFilterState(defaultFilterState())

            onAuthenticate()
        }
    }

    private fun setFacebookEmail(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, _ ->
            val fbEmail = jsonObject?.optString("email", null)
            Preferences.setAccountForSource(requireContext(), fbEmail, "facebook")
        }

        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,gender,birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun availableFilters() = listOf(PhotoFilter.DATE_RANGE, PhotoFilter.ALBUM)

    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.FACEBOOK

    override fun logout() {
        // Sends a DELETE to /me/permissions/ and calls LoginManager.logOut only from the request's
        // completion callback, so the local logout happens after the request finishes.
        GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, {
            LoginManager.getInstance().logOut()
        }).executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result must be forwarded so the login flow can deliver it to the callback registered
        // in authenticate.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun newInstance(options: PhotoPickerOptions) = FacebookPhotosFragment().apply {
            arguments = Bundle().apply {
                putParcelable("PHOTO_PICKER_OPTIONS", options)
            }
        }
    }
}
