// Stand-in for GCM / Instance ID (com.google.android.gms:play-services-gcm and -iid, not served by Maven Central;
// Google retired the service).
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/** Registration tokens. There is no GCM service here, so a token is never had, as on a device without it. */
public class InstanceID {
    private static InstanceID instance;

    private InstanceID() {}

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
