// Stand-in for the Kochava Tracker SDK 4 (com.kochava.tracker:tracker, not served by Maven Central): attribution and
// event analytics. Nothing is sent anywhere.
package com.kochava.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.tracker.attribution.InstallAttribution;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.deeplinks.Deeplink;
import com.kochava.tracker.deeplinks.DeeplinkProcessedListener;
import com.kochava.tracker.log.LogLevel;

/** The Kochava tracker. */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {}

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void startWithAppGuid(Context context, String appGuid) {
    }

    /** With no Kochava server there is no attribution: the listener gets an unattributed result. */
    public void retrieveInstallAttribution(RetrievedInstallAttributionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRetrievedInstallAttribution(new InstallAttribution()));
    }

    public void registerIdentityLink(String name, String identifier) {
    }

    /**
     * A link that is no Kochava smart link comes back as its own destination, as the SDK does (a null or empty
     * link, a request for a deferred one, comes back empty). The listener runs later on the main thread.
     */
    public void processDeeplink(String path, DeeplinkProcessedListener listener) {
        String destination = path == null ? "" : path;
        new Handler(Looper.getMainLooper()).post(() -> listener.onDeeplinkProcessed(new Deeplink(destination)));
    }
}
