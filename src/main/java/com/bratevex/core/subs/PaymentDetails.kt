/*
 * Holds a payment id and method name, which Gson maps to snake_case JSON keys.
 */
package com.bratevex.core.subs

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("payment_id")
    val paymentId: Long?,
    @SerializedName("payment_method")
    val paymentMethod: String?
)
