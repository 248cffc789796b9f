package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" and "1" to these constants. Action URIs carry the ordinal.
 */
enum class CoverType {
    @SerializedName("0")
    SOFT,

    @SerializedName("1")
    HARD;

    companion object {
        /**
         * The ordinal as text, e.g. "1" -> HARD. Null, non-numeric or out-of-range text gives null.
         */
        fun parse(cover: String?) = cover?.toIntOrNull()?.let { values().getOrNull(it) }
    }
}
