// Stand-in for the Dropbox Core SDK 1.x (com.dropbox.client2; a download-only SDK, never on Maven Central, whose API
// Dropbox has retired). No Dropbox account can be reached here: authorisation never completes and listing a folder
// fails with a DropboxException, as the SDK does without a connection.
package com.dropbox.client2.android;

import android.content.Context;

import com.dropbox.client2.session.AppKeyPair;

/** The user's Dropbox session: an OAuth2 access token, once authorised. */
public class AndroidAuthSession {
    private final AppKeyPair appKeyPair;
    private String oAuth2AccessToken;

    public AndroidAuthSession(AppKeyPair appKeyPair) {
        this.appKeyPair = appKeyPair;
    }

    /** Would open Dropbox's sign-in; there is none here, so the user never comes back authorised. */
    public void startOAuth2Authentication(Context context) {
    }

    public boolean authenticationSuccessful() {
        return false;
    }

    public void finishAuthentication() throws IllegalStateException {
        throw new IllegalStateException("Dropbox authentication was not successful");
    }

    public String getOAuth2AccessToken() {
        return oAuth2AccessToken;
    }

    public void setOAuth2AccessToken(String accessToken) {
        oAuth2AccessToken = accessToken;
    }

    public void unlink() {
        oAuth2AccessToken = null;
    }
}
