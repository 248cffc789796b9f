package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "1" to these constants.
 */
enum class BookStatus {
    @SerializedName("0")
    READY_TO_PRINT,

    @SerializedName("1")
    DELIVERED,
}
