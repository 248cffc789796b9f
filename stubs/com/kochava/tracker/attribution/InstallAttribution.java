// Stand-in for the Kochava Tracker SDK 4 (com.kochava.tracker:tracker, not served by Maven Central): attribution and
// event analytics. Nothing is sent anywhere.
package com.kochava.tracker.attribution;

/** Install attribution: the stand-in never has one. */
public final class InstallAttribution {
    @Override
    public String toString() {
        return "InstallAttribution{attributed=false}";
    }
}
