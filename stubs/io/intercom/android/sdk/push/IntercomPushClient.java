// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk-base; the served 14.0.0 pulls 106 artifacts,
// ten of them at AndroidX versions the registry lacks, and needs Intercom's servers): support chat and help center.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {
    /** Intercom's pushes name it as their receiver. */
    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && "intercom_sdk".equals(message.get("receiver"));
    }

    /** Would show the push; the stand-in shows none. */
    public void handlePush(Application application, Map<String, String> message) {
    }

    public void sendTokenToIntercom(Application application, String token) {
    }
}
