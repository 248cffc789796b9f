// Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core, not served by Maven Central):
// analytics. Nothing is sent anywhere.
package com.rudderstack.android.sdk.core;

import android.content.Context;

public final class RudderClient {
    private static RudderClient instance;

    private RudderClient() {}

    public static synchronized RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
        if (instance == null) {
            instance = new RudderClient();
        }
        return instance;
    }

    public void track(String event, RudderProperty property) {
    }

    public void identify(String userId, RudderTraits traits, RudderOption option) {
    }

    public void reset(boolean clearAnonymousId) {
    }
}
