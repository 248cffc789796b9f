// Stand-in for the Kochava Tracker SDK 4 (com.kochava.tracker:tracker, not served by Maven Central): attribution and
// event analytics. Nothing is sent anywhere.
package com.kochava.tracker.events;

import org.json.JSONObject;

/** A custom event; send() drops it. */
public final class Event {
    private final String eventName;
    private JSONObject payload = new JSONObject();

    private Event(String eventName) {
        this.eventName = eventName;
    }

    public static Event buildWithEventName(String eventName) {
        return new Event(eventName);
    }

    public Event setPayload(JSONObject payload) {
        this.payload = payload;
        return this;
    }

    public void send() {
    }
}
