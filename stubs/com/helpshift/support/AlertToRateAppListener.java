// Stand-in for the Helpshift SDK (com.helpshift:android-helpshift-aar; the only served version, 4.9.1, is built on the
// old android.support library and cannot run in this AndroidX app): FAQs, rate-app prompt, support notifications.
package com.helpshift.support;

public interface AlertToRateAppListener {
    void onAction(int action);
}
