// Stand-in for the Kochava Tracker SDK 4 (com.kochava.tracker:tracker, not served by Maven Central): attribution and
// event analytics. Nothing is sent anywhere.
package com.kochava.tracker.deeplinks;

public interface DeeplinkProcessedListener {
    void onDeeplinkProcessed(Deeplink deeplink);
}
