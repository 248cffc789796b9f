// Stand-in for the Kochava SDK 3 (com.kochava.base:tracker, not served by Maven Central): deeplink processing.
package com.kochava.base;

import android.os.Handler;
import android.os.Looper;

public final class Tracker {
    private Tracker() {}

    /**
     * A link that is no Kochava smart link comes back as its own destination; an empty one (a request for a
     * deferred link) comes back empty. The listener runs later on the main thread.
     */
    public static void processDeeplink(String path, double timeout, DeeplinkProcessedListener listener) {
        String destination = path == null ? "" : path;
        new Handler(Looper.getMainLooper()).post(() -> listener.onDeeplinkProcessed(new Deeplink(destination)));
    }
}
