// Stand-in for the Kochava SDK 3 (com.kochava.base:tracker, not served by Maven Central): deeplink processing.
package com.kochava.base;

public final class Deeplink {
    private final String destination;

    public Deeplink(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
