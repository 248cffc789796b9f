// Stand-in for the Exponea (Bloomreach) Android SDK (com.exponea.sdk:sdk, not served by Maven Central): analytics and
// push. Nothing is sent anywhere.
package com.exponea.sdk.models

data class ExponeaConfiguration(
    var projectToken: String = "",
    var authorization: String? = null,
    var baseURL: String = "https://api.exponea.com",
    var pushIcon: Int? = null,
)
