// Stand-in for the Kochava SDK 3 (com.kochava.base:tracker, not served by Maven Central): deeplink processing.
package com.kochava.base;

public interface DeeplinkProcessedListener {
    void onDeeplinkProcessed(Deeplink deeplink);
}
