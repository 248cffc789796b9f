/*
 * Loyalty states that Gson serializes as "0", "1" and "2", in declaration order.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class LoyaltyMembership {
    @SerializedName("0")
    INELIGIBLE,

    @SerializedName("1")
    NON_MEMBER,

    @SerializedName("2")
    MEMBER,
}
