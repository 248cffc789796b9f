/*
 * Runs a Facebook login and returns the new access token and user id to the caller, together with
 * three values the caller passed in and gets back unchanged. It logs out first so the login button
 * starts a fresh login. The result stays RESULT_CANCELED unless onSuccess replaces it with
 * RESULT_OK and finishes. onActivityResult forwards to the CallbackManager so that the login
 * button's registered callback receives the outcome.
 */
package com.bratevex.core.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.utils.strings.AppStringer
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FacebookAuthorizationActivity : Hilt_FacebookAuthorizationActivity() {

    /**
     * Created in onCreate and fed from onActivityResult; without that forwarding the login
     * callback would not fire.
     */
    private var mCallbackManager: CallbackManager? = null

    @Inject
    lateinit var mAppStringer: AppStringer

    //Values to return to caller
    private var dataSourceId: Long? = null
    private var username: String? = null
    private var facebookIDSource: Long? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facebook_authorization)

        //Use these values to return back to caller
        dataSourceId = intent.getLongExtra("EXTRA_DATA_SOURCE_ID", -1L)
        username = intent.getStringExtra("EXTRA_USERNAME")
        facebookIDSource = intent.getLongExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", -1L)

        mCallbackManager = CallbackManager.Factory.create()

        // Clears any existing session so the button always asks for a new login.
        LoginManager.getInstance().logOut()

        // Callback registration
        val loginButton = findViewById<LoginButton>(R.id.login_button)
        mCallbackManager?.let {
            loginButton.registerCallback(it, object : FacebookCallback<LoginResult> {
                // Copies the token, the new user id and the caller's values into the result
                // intent, then closes with RESULT_OK.
                override fun onSuccess(loginResult: LoginResult) {
                    val intent = Intent()
                    intent.putExtra("EXTRA_ACCESS_TOKEN", loginResult.accessToken.token)
                    intent.putExtra("EXTRA_FACEBOOK_USER_ID_NEW", loginResult.accessToken.userId)
                    //These must be sent back as well
                    intent.putExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", facebookIDSource ?: -1L)
                    intent.putExtra("EXTRA_DATA_SOURCE_ID", dataSourceId ?: -1L)
                    intent.putExtra("EXTRA_USERNAME", username)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                // Cancelling keeps the RESULT_CANCELED set below, and the screen stays open.
                override fun onCancel() {
                }

                // Shows a short toast and stays open so the user can retry.
                override fun onError(exception: FacebookException) {
                    val failedToLogin = Toast.makeText(this@FacebookAuthorizationActivity, app.str(("failed_to_login_to_facebook"), R.string.failed_to_login_to_facebook), Toast.LENGTH_SHORT)
                    failedToLogin.show()
                }
            })
        }

        // Set after registration but before any callback can run, so it holds until onSuccess
        // overrides it.
        setResult(RESULT_CANCELED)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
