/*
 * Reports whether the device has an active network that is both available and connected.
 */
package com.bratevex.core.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class HttpUtils {
    /**
     * Taken from the first caller's context and reused for every later call.
     */
    private static ConnectivityManager sConnectivityManager;

    public static boolean hasInternetConnection(Context context) {
        if (sConnectivityManager == null) {
            sConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        NetworkInfo activeNetworkInfo = sConnectivityManager.getActiveNetworkInfo();

        // With no active network, the NetworkInfo is null and the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }
}
