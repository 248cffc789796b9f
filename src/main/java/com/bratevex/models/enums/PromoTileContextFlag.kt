package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "0" to these constants.
 */
enum class PromoTileContextFlag(val value: Int) {
    /** The flag's bit in a promo tile's context bitmask (bit 0). */
    @SerializedName("0")
    SERIES(1),
}
