package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "1" to these constants.
 */
enum class LoyaltyFlowType {
    @SerializedName("0")
    CART,

    @SerializedName("1")
    ORDER,
}
