/*
 * Maps billing frequencies to the integer codes 0 to 3 used in JSON through Gson names, and back
 * again. parse indexes values(), so declaration order must match the codes.
 */
package com.bratevex.core.subs

import com.google.gson.annotations.SerializedName

enum class BillingFrequency {
    @SerializedName("0")
    MONTHLY,

    @SerializedName("1")
    BI_MONTHLY,

    @SerializedName("2")
    TRI_MONTHLY,

    @SerializedName("3")
    ANNUAL;

    fun toInt(): Int = when(this) {
        MONTHLY -> 0
        BI_MONTHLY -> 1
        TRI_MONTHLY -> 2
        ANNUAL -> 3
    }

    companion object {
        /**
         * Out-of-range input such as 4 or -1 gives null instead of throwing; 2 gives TRI_MONTHLY.
         */
        fun parse(billingFrequency: Int): BillingFrequency? =
            if (0 <= billingFrequency && billingFrequency < values().size) {
                values()[billingFrequency]
            } else {
                null
            }

        /**
         * Null or non-numeric text such as "x" yields null; "3" yields ANNUAL.
         */
        fun parse(billingFrequency: String?): BillingFrequency? =
            billingFrequency?.toIntOrNull()?.let { parse(it) }
    }
}
