// Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core, not served by Maven Central):
// analytics. Nothing is sent anywhere.
package com.rudderstack.android.sdk.core;

public final class RudderConfig {
    private RudderConfig() {}

    public static final class Builder {
        public Builder withDataPlaneUrl(String dataPlaneUrl) {
            return this;
        }

        public Builder withAutoSessionTracking(boolean autoSessionTracking) {
            return this;
        }

        public Builder withSessionTimeoutMillis(long sessionTimeoutMillis) {
            return this;
        }

        public RudderConfig build() {
            return new RudderConfig();
        }
    }
}
