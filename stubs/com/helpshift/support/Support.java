// Stand-in for the Helpshift SDK (com.helpshift:android-helpshift-aar; the only served version, 4.9.1, is built on the
// old android.support library and cannot run in this AndroidX app): FAQs, rate-app prompt, support notifications.
package com.helpshift.support;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class Support {
    private Support() {}

    /** Would show Helpshift's rate-app dialog; the stand-in shows none, so the listener is never called. */
    public static void showAlertToRateApp(String url, AlertToRateAppListener listener) {
    }

    /** Answers through the success handler with a Bundle whose "value" is the unread count: none here. */
    public static void getNotificationCount(Handler success, Handler failure) {
        Bundle count = new Bundle();
        count.putInt("value", 0);
        count.putBoolean("cache", true);
        Message message = success.obtainMessage();
        message.obj = count;
        success.sendMessage(message);
    }
}
