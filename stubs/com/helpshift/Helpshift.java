// Stand-in for the Helpshift SDK (com.helpshift:android-helpshift-aar; the only served version, 4.9.1, is built on the
// old android.support library and cannot run in this AndroidX app): FAQs, rate-app prompt, support notifications.
package com.helpshift;

import android.app.Activity;
import android.content.Context;

public final class Helpshift {
    private Helpshift() {}

    /** Would open Helpshift's FAQ screen; the stand-in has none. */
    public static void showFAQs(Activity activity) {
    }

    public static void registerDeviceToken(Context context, String deviceToken) {
    }
}
