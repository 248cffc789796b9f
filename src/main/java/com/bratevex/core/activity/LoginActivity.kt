/*
 * Hosts a LoginFragment configured entirely from intent extras, which the companion newIntent
 * factories fill. The activity reports cancelled by default. A result arriving for request code 99
 * is passed on as this activity's own result, and the activity then finishes.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.onboarding.sso.SsoMergeData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // This is a non-null cast, so starting the activity without this extra throws. Every
        // newIntent overload supplies it, with CREATE as the default.
        val uiState = intent.getSerializableExtra(EXTRA_UI_STATE) as LoginFragment.LoginUIState
        val email = intent.getStringExtra(EXTRA_EMAIL_ADDRESS)
        val customLabel = intent.getStringExtra(EXTRA_CUSTOM_LABEL)
        val attribute = intent.getStringExtra(EXTRA_ATTRIBUTE)
        val hideSignIn = intent.getBooleanExtra(EXTRA_HIDE_SIGN_IN, false)
        // Only newIntentMergeSso sets these two extras; other intents get false and null.
        val skipSso = intent.getBooleanExtra(EXTRA_SKIP_SSO, false)
        val mergeData = intent.getParcelableExtra<SsoMergeData?>(EXTRA_MERGE_DATA)
        // After recreation the FragmentManager restores the existing fragment, so adding only on a
        // fresh start avoids a second LoginFragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                LoginFragment.newInstance(
                    uiState = uiState,
                    email = email,
                    customLabel = customLabel,
                    attribute = attribute,
                    hideSignIn = hideSignIn,
                    skipSso = skipSso,
                    mergeData = mergeData
                ),
                "login"
            )
            .commit()
        setResult(RESULT_CANCELED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to super and do not finish the activity.
        if (requestCode == 99) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {

        const val EXTRA_MERGE_DATA = "EXTRA_MERGE_DATA"

        const val EXTRA_SKIP_SSO = "EXTRA_SKIP_SSO"

        const val EXTRA_UI_STATE = "EXTRA_UI_STATE"

        const val EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS"

        const val EXTRA_CUSTOM_LABEL = "EXTRA_CUSTOM_LABEL"
        /**
         * Being private, this key can be set by callers only through newIntent's attribute
         * parameter.
         */
        private const val EXTRA_ATTRIBUTE = "EXTRA_ATTRIBUTE"
        const val EXTRA_HIDE_SIGN_IN = "EXTRA_HIDE_SIGN_IN"

        fun newIntent(
            context: Context?,
            uiState: LoginFragment.LoginUIState = LoginFragment.LoginUIState.CREATE,
            email: String? = null,
            customLabel: String? = null,
            attribute: String? = null,
            hideSignIn: Boolean = false
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_UI_STATE, uiState)
                putExtra(EXTRA_EMAIL_ADDRESS, email)
                putExtra(EXTRA_CUSTOM_LABEL, customLabel)
                putExtra(EXTRA_ATTRIBUTE, attribute)
                putExtra(EXTRA_HIDE_SIGN_IN, hideSignIn)
            }
        }

        /**
         * Equivalent to calling the defaulted overload with only a UI state.
         */
        fun newIntent(context: Context?, uiState: LoginFragment.LoginUIState): Intent {
            return newIntent(context, uiState, null, null, null, false)
        }

        /**
         * Opens in LOGIN state with the SSO email prefilled, skips SSO, and passes the merge data
         * on to the fragment.
         */
        fun newIntentMergeSso(context: Context?, ssoData: SsoMergeData): Intent {
            return newIntent(
                context,
                LoginFragment.LoginUIState.LOGIN,
                ssoData.email
            ).apply {
                putExtra(EXTRA_SKIP_SSO, true)
                putExtra(EXTRA_MERGE_DATA, ssoData)
            }
        }
    }
}
