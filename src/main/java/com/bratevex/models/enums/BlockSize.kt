package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "1" to these constants.
 */
enum class BlockSize {
    @SerializedName("0")
    SQUARE,

    @SerializedName("1")
    HALF_HEIGHT,
}
