/*
 * Runs Google sign-in for onboarding. getAccessToken stores the caller's callback and launches the
 * sign-in intent from the fragment. The host must forward that fragment's activity result to
 * onActivityResult. There the signed-in account is read, its display name and email are cached,
 * and its ID token is passed to the stored callback. getNameAndEmail only reports the cached
 * values, so it is meant to follow a completed sign-in. A failed sign-in (ApiException) is logged
 * and the callback is not invoked.
 */
package com.bratevex.core.onboarding.sso

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.enums.SsoType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleSso(
    private val fragment: Fragment,
    private val activity: BratevexActivity,
    private val client: GoogleSignInClient,
) : SsoSource {

    /**
     * Set only by handleSignInResult; stays null until a sign-in result has been handled.
     */
    private var name: String? = null
    private var email: String? = null
    /**
     * Callback from the latest getAccessToken call; calling again replaces it, so only the newest
     * caller gets the token.
     */
    private var onSuccess: ((String) -> Unit)? = null

    override fun getAccessToken(context: Context, onSuccess: (String) -> Unit) {
        // The last signed-in account is not used; sign-in is always launched.
        GoogleSignIn.getLastSignedInAccount(activity)
        Log.d("GoogleSso", "getAccessToken (line 33): NOT signed in, launch sign in")
        this.onSuccess = onSuccess
        val signInIntent = client.signInIntent
        // The result comes back through the fragment, so its onActivityResult must be routed to
        // this class with the same request code.
        fragment.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun getNameAndEmail(
        onSuccess: (Pair<String, String>) -> Unit,
        onError: (String) -> Unit
    ) {
        Log.d("GoogleSso", "getNameAndEmail (line 42): $name, $email")
        // Before any sign-in result both fields are null, so the pair is ("", ""); onError is not
        // called here.
        onSuccess(Pair(name ?: "", email ?: ""))
    }

    override fun getType(): SsoType {
        return SsoType.GOOGLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("GoogleSso", "onActivityResult (line 50): $requestCode, $resultCode, $data")
        // Results for other request codes are ignored, so other launches from the same fragment
        // pass through untouched.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            Log.d("GoogleSso", "handleSignInResult (line 60): ")
            // getResult throws ApiException when sign-in failed, which skips the field updates and
            // the callback.
            val account = completedTask.getResult(ApiException::class.java)
            name = account?.displayName
            email = account?.email
            // If getAccessToken was never called, onSuccess is null and only name and email are
            // stored.
            onSuccess?.also {
                it(account?.idToken!!)
            }
        } catch (e: ApiException) {
            Log.w("GoogleSso", "signInResult:failed code=" + e.statusCode)
        }
    }

    companion object {
        private const val RC_SIGN_IN = 1
    }
}
