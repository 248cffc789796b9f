/*
 * Foil choices that Gson maps to the serialized names "0", "1" and "2".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class FoilOption {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    GOLD,

    @SerializedName("2")
    SILVER,
}
