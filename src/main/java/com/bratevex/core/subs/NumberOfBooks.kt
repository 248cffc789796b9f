/*
 * Maps the supported book counts 4, 6 and 12 to enum values, which Gson reads and writes as those
 * numbers in string form.
 */
package com.bratevex.core.subs

import com.google.gson.annotations.SerializedName

enum class NumberOfBooks {
    @SerializedName("4")
    FOUR,

    @SerializedName("6")
    SIX,

    @SerializedName("12")
    TWELVE;

    companion object {
        fun parse(i: Int) = when (i) {
            4 -> FOUR
            6 -> SIX
            12 -> TWELVE
            else -> null
        }

        /**
         * Text that is not an integer, or an unsupported count such as 5, gives null.
         */
        fun parse(i: String?) = i?.toIntOrNull()?.let { parse(it) }
    }

    fun toInt() = when (this) {
        FOUR -> 4
        SIX -> 6
        TWELVE -> 12
    }
}
