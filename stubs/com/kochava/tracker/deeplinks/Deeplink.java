// Stand-in for the Kochava Tracker SDK 4 (com.kochava.tracker:tracker, not served by Maven Central): attribution and
// event analytics. Nothing is sent anywhere.
package com.kochava.tracker.deeplinks;

/** The result of processing a deeplink: where it leads. */
public final class Deeplink {
    private final String destination;

    public Deeplink(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
