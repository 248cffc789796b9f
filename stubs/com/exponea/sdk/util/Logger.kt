// Stand-in for the Exponea (Bloomreach) Android SDK (com.exponea.sdk:sdk, not served by Maven Central): analytics and
// push. Nothing is sent anywhere.
package com.exponea.sdk.util

object Logger {
    enum class Level { OFF, ERROR, WARN, INFO, DEBUG, VERBOSE }
}
