/*
 * Gets a Google server authorization code with read-only Photos library scope and hands it back to
 * the caller. On first creation it signs out any cached account and launches the Google sign-in
 * intent with request code 1. onActivityResult passes that result to handleSignInResult, which on
 * success returns RESULT_OK with the code in EXTRA_SERVER_AUTH_CODE and finishes. The result stays
 * RESULT_CANCELED whenever sign-in fails. Every screen change calls overridePendingTransition(0,
 * 0), so no animations play.
 */
package com.bratevex.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bratevex.core.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GooglePhotosAuthorizationActivity extends Hilt_GooglePhotosAuthorizationActivity {

    /**
     * Built in onCreate and used for the sign-out and for the sign-in intent.
     */
    private GoogleSignInClient mGoogleSignInClient;
    Toolbar mToolbar;
    SignInButton mLoginButton;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_google_photos_authorization);
        mToolbar = findViewById(R.id.toolbar);
        mLoginButton = findViewById(R.id.login_button);
        mToolbar.setTitle(app.str("google_photos", R.string.google_photos));

        if (mGoogleSignInClient == null) {
            // Requests email, the read-only Photos scope and a server auth code; the true argument
            // forces a code that can be exchanged for a refresh token.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("https://www.googleapis.com/auth/photoslibrary.readonly"))
                    .requestServerAuthCode("YOUR_SERVER_CLIENT_ID", true)
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        // Skipped on recreation because the sign-in flow started earlier is still pending and its
        // result arrives in onActivityResult; launching again would start a second flow.
        if (savedInstanceState == null) {
            // signOut is not awaited; clearing the cached account lets the user choose an account
            // rather than reusing the previous one.
            mGoogleSignInClient.signOut();
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), 1);
            overridePendingTransition(0, 0);
        }
        // Default result for every path; only a successful sign-in replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Only request code 1, the code used at launch, is handled; any other request is ignored
        // here.
        if (request == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task, false);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task, boolean fromLogin) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, sending control
            // to the catch block.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            Intent result = new Intent();
            result.putExtra("EXTRA_SERVER_AUTH_CODE", account.getServerAuthCode());
            setResult(Activity.RESULT_OK, result);
            finish();
            overridePendingTransition(0, 0);
        } catch (ApiException e) {
            // fromLogin is always false here, so every failure shows the toast. The activity then
            // finishes with RESULT_CANCELED.
            if (!fromLogin) {
                Toast.makeText(this, app.str("failed_to_get_authorization_code_from_google", R.string.failed_to_get_authorization_code_from_google), Toast.LENGTH_LONG).show();
            }
            finish();
            overridePendingTransition(0, 0);
        }
    }
}
