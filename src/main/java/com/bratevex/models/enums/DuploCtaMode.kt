package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "1" to these constants.
 */
enum class DuploCtaMode {
    @SerializedName("0")
    FLOATING,

    @SerializedName("1")
    CONTACT_US,
}
