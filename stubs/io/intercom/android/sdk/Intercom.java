// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk-base; the served 14.0.0 pulls 106 artifacts,
// ten of them at AndroidX versions the registry lacks, and needs Intercom's servers): support chat and help center.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

/** The Intercom client. With no Intercom server the user has no conversations and nothing opens. */
public final class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private Intercom() {}

    public static void initialize(Application application, String apiKey, String appId) {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void loginIdentifiedUser(Registration registration) {
    }

    public void loginUnidentifiedUser() {
    }

    public void present(IntercomSpace space) {
    }

    public int getUnreadConversationCount() {
        return 0;
    }

    public void logout() {
    }
}
