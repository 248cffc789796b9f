package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "4" to these constants. Action URIs carry the ordinal.
 */
enum class BookSize {
    @SerializedName("0")
    SIZE_6X6,

    @SerializedName("1")
    SIZE_8X8,

    @SerializedName("2")
    SIZE_10X10,

    @SerializedName("3")
    SIZE_5X5,

    @SerializedName("4")
    SIZE_5X7;

    /**
     * The page's width:height, as ConstraintSet.setDimensionRatio takes it.
     */
    fun dimensionRatio(): String = if (this == SIZE_5X7) "5:7" else "1:1"

    /**
     * The size as people read it, e.g. "8x8".
     */
    fun displayString(): String = when (this) {
        SIZE_6X6 -> "6x6"
        SIZE_8X8 -> "8x8"
        SIZE_10X10 -> "10x10"
        SIZE_5X5 -> "5x5"
        SIZE_5X7 -> "5x7"
    }

    /**
     * The size as the cover-color endpoints take it in their bookSize query, e.g. "8x8".
     */
    fun endpointName(): String = displayString()

    companion object {
        /**
         * The ordinal as text, e.g. "1" -> SIZE_8X8. Null, non-numeric or out-of-range text gives null.
         */
        fun parse(size: String?) = size?.toIntOrNull()?.let { values().getOrNull(it) }
    }
}
