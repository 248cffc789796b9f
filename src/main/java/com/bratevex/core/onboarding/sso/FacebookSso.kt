/*
 * Implements SsoSource for Facebook. getAccessToken returns a cached, unexpired token at once.
 * Otherwise it registers a login callback, asks the SDK for a stored login status, and on failure
 * clicks the login button to start an interactive login. getNameAndEmail queries the Graph "me"
 * request for name and email, saves the email as the facebook account in Preferences, and reports
 * both. The host must forward activity results to onActivityResult so the callback manager can
 * deliver login results.
 */
package com.bratevex.core.onboarding.sso

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.bratevex.models.enums.SsoType
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import com.bratevex.models.util.let
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

class FacebookSso(
    val fragment: Fragment,
    val loginButton: LoginButton,
    private val callbackManager: CallbackManager,
) : SsoSource {
    override fun getAccessToken(context: Context, onSuccess: (String) -> Unit) {
        // The button is tied to the fragment and given the email permission on every call, before
        // any login can start.
        loginButton.fragment = fragment
        loginButton.setPermissions("email")
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        if (currentAccessToken != null && !currentAccessToken.isExpired) {
            onSuccess(currentAccessToken.token)
        } else {
            val callback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onSuccess(result.accessToken.token)
                }

                // A cancel or an error ends silently: onSuccess is not called and the caller hears
                // nothing.
                override fun onCancel() {}

                override fun onError(error: FacebookException) {
                    Log.e("FacebookSso", "onError (line 256): ", error)
                }
            }
            // The same callback object goes to both the LoginManager and the button, each through
            // the shared callback manager.
            LoginManager.getInstance().registerCallback(callbackManager, callback)
            loginButton.registerCallback(callbackManager, callback)
            LoginManager.getInstance()
                .retrieveLoginStatus(
                    context,
                    object : LoginStatusCallback {
                        override fun onCompleted(accessToken: AccessToken) {
                            onSuccess(accessToken.token)
                        }

                        override fun onFailure() {
                            // With no stored login, this click starts the interactive login, whose
                            // result reaches the callback registered above.
                            loginButton.performClick()
                        }

                        override fun onError(exception: Exception) {
                            Log.e("FacebookSso", "onError (line 237): ", exception)
                        }
                    }
                )
        }
    }

    override fun getType(): SsoType = SsoType.FACEBOOK

    override fun getNameAndEmail(onSuccess: (Pair<String, String>) -> Unit, onError: (String) -> Unit) {
        val request =
            GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken()
            ) { `object`, response ->
                try {
                    // If getString throws, the catch yields null and the elvis below calls onError
                    // with the permission message.
                    val email = `object`?.getString("email")
                    val name = `object`?.getString("name")
                    let(Pair(name, email)) { userName, userEmail ->
                        Preferences.setAccountForSource(fragment.requireContext(), userEmail, "facebook")
                        onSuccess(Pair(userName, userEmail))
                    }
                } catch (e: Exception) {
                    // it failed
                    null
                } ?: onError("You must grant email permissions in order to connect with Facebook")
            }
        val parameters = Bundle()
        // Requests only the id, name and email fields; the response lambda runs later, after
        // executeAsync.
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("callbackManager.onActivityResult(requestCode, resultCode, data)")
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes results to the callback manager so the callbacks registered in getAccessToken
        // receive the login outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
