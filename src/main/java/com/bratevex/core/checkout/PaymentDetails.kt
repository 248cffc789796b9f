package com.bratevex.core.checkout

import com.google.gson.annotations.SerializedName

/**
 * ## PaymentDetails
 *
 * An object that stores payment Details for a checkout
 */
data class PaymentDetails(
        @field:SerializedName("payment_id")
        val paymentId: Long?,
        @field:SerializedName("payment_method")
        val paymentMethod: String?
)
