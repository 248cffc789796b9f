// Stand-in for the Dropbox Core SDK 1.x (com.dropbox.client2; a download-only SDK, never on Maven Central, whose API
// Dropbox has retired). No Dropbox account can be reached here: authorisation never completes and listing a folder
// fails with a DropboxException, as the SDK does without a connection.
package com.dropbox.client2.session;

/** The app's Dropbox key and secret. */
public final class AppKeyPair {
    public final String key;
    public final String secret;

    public AppKeyPair(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }
}
