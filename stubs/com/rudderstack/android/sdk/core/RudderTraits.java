// Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core, not served by Maven Central):
// analytics. Nothing is sent anywhere.
package com.rudderstack.android.sdk.core;

import java.util.HashMap;
import java.util.Map;

public class RudderTraits {
    private final Map<String, Object> traits = new HashMap<>();

    public RudderTraits putFirstName(String firstName) {
        return put("firstName", firstName);
    }

    public RudderTraits putLastName(String lastName) {
        return put("lastName", lastName);
    }

    public RudderTraits putEmail(String email) {
        return put("email", email);
    }

    public RudderTraits put(String key, Object value) {
        traits.put(key, value);
        return this;
    }
}
