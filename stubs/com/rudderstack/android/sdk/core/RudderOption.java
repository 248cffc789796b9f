// Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core, not served by Maven Central):
// analytics. Nothing is sent anywhere.
package com.rudderstack.android.sdk.core;

public class RudderOption {
}
