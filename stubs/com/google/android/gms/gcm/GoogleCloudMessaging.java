// Stand-in for GCM / Instance ID (com.google.android.gms:play-services-gcm and -iid, not served by Maven Central;
// Google retired the service).
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
