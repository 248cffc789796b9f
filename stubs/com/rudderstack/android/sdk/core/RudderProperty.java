// Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core, not served by Maven Central):
// analytics. Nothing is sent anywhere.
package com.rudderstack.android.sdk.core;

import java.util.HashMap;
import java.util.Map;

public class RudderProperty {
    private final Map<String, Object> map = new HashMap<>();

    public RudderProperty put(String key, Object value) {
        map.put(key, value);
        return this;
    }
}
