package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "1" to these constants.
 */
enum class CyberSourcePaymentType {
    @SerializedName("0")
    CREDIT_CARD,

    @SerializedName("1")
    GOOGLE_PAY,
}
