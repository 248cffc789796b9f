// Stand-in for GCM / Instance ID (com.google.android.gms:play-services-gcm and -iid, not served by Maven Central;
// Google retired the service).
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Told when the registration token must be fetched again. */
public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
