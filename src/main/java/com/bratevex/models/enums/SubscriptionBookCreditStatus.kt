/*
 * Book credit states that Gson maps to the serialized names "0", "1" and "2".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class SubscriptionBookCreditStatus {
    @SerializedName("0")
    NOT_ORDERABLE,

    @SerializedName("1")
    REDEEMABLE,

    @SerializedName("2")
    SINGLE_ORDERABLE,
}
