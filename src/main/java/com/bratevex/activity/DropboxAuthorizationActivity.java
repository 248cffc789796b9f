/*
 * Runs Dropbox OAuth2 sign-in and returns the resulting access token to the caller. The button
 * hands control to the Dropbox SDK's authentication flow. When the user comes back, onResume
 * completes the session and finishes with the token. Until then, the result stays RESULT_CANCELED.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bratevex.R;
import com.bratevex.utility.Analytics;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AppKeyPair;

public class DropboxAuthorizationActivity extends BratevexActivity {

    /**
     * Created in onCreate and read in onResume, which always runs after onCreate, so it is set
     * whenever onResume uses it.
     */
    private DropboxAPI<AndroidAuthSession> mAuthSessionDropboxAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_dropbox);

        Analytics.screenAndTrack(this, "Authorize_Dropbox");

        // We create a new AuthSession so that we can use the Dropbox API.
        AppKeyPair appKeys = new AppKeyPair("YOUR_DROPBOX_APP_KEY", "YOUR_DROPBOX_APP_SECRET");
        AndroidAuthSession session = new AndroidAuthSession(appKeys);
        mAuthSessionDropboxAPI = new DropboxAPI<AndroidAuthSession>(session);

        findViewById(R.id.authorize_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAuthSessionDropboxAPI.getSession().startOAuth2Authentication(DropboxAuthorizationActivity.this);
            }
        });

        // Leaving before sign-in completes reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, when no authentication has happened, so this check
        // skips the finishing step until the user returns from the Dropbox flow.
        if (mAuthSessionDropboxAPI.getSession().authenticationSuccessful()) {
            try {
                // Required to complete auth, sets the access token on the session
                mAuthSessionDropboxAPI.getSession().finishAuthentication();
                Intent data = new Intent();
                // The token is read only after finishAuthentication has set it on the session.
                data.putExtra("EXTRA_ACCESS_TOKENS", mAuthSessionDropboxAPI.getSession().getOAuth2AccessToken());
                setResult(RESULT_OK, data);
                finish();
            } catch (IllegalStateException e) {
                // On failure the screen stays open, so the user can press the button and try
                // again.
                Toast.makeText(this, R.string.dropbox_auth_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
