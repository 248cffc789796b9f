package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "3" to these constants.
 */
enum class OrderStatusType {
    @SerializedName("0")
    PRINTING,

    @SerializedName("1")
    SHIPPED,

    @SerializedName("2")
    CANCELLED,

    @SerializedName("3")
    PAYMENT_RETRY,
}
