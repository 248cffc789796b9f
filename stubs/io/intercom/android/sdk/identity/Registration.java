// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk-base; the served 14.0.0 pulls 106 artifacts,
// ten of them at AndroidX versions the registry lacks, and needs Intercom's servers): support chat and help center.
package io.intercom.android.sdk.identity;

/** Who the user is: a user id and/or an email. */
public final class Registration {
    private String userId;
    private String email;

    private Registration() {}

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }
}
