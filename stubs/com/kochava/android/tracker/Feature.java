// Stand-in for the Kochava SDK 2 (com.kochava.android.tracker, never on Maven Central): event analytics. Nothing is sent.
package com.kochava.android.tracker;

import android.content.Context;

import java.util.HashMap;

public class Feature {
    public Feature(Context context, HashMap<String, Object> settings) {
    }

    public void event(String name, String properties) {
    }

    /** Keys of the settings map. */
    public static final class INPUTITEMS {
        public static final String KOCHAVA_APP_ID = "kochava_app_id";

        private INPUTITEMS() {}
    }
}
