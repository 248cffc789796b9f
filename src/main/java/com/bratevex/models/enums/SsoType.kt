package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "1" to these constants.
 */
enum class SsoType {
    @SerializedName("0")
    GOOGLE,

    @SerializedName("1")
    FACEBOOK;

    /**
     * The provider's name as the sign-in texts show it.
     */
    fun displayName(): String = when (this) {
        GOOGLE -> "Google"
        FACEBOOK -> "Facebook"
    }
}
