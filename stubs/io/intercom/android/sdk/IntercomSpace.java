// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk-base; the served 14.0.0 pulls 106 artifacts,
// ten of them at AndroidX versions the registry lacks, and needs Intercom's servers): support chat and help center.
package io.intercom.android.sdk;

public enum IntercomSpace {
    Home, Messages, HelpCenter
}
