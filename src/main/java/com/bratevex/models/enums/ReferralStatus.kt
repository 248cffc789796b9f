/*
 * Referral states mapped to "0" through "3" in declaration order, so STARTED is "3" even though it
 * comes after COMPLETED.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class ReferralStatus {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    ACCEPTED,

    @SerializedName("2")
    COMPLETED,

    @SerializedName("3")
    STARTED,
}
