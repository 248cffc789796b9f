package com.bratevex.core.checkout

import com.google.gson.annotations.SerializedName

/**
 * ## ShippingDetails
 *
 * An object that stores shipping Details for a checkout
 */
data class ShippingDetails(
        @field:SerializedName("address_id")
        val addressId: Long?
)
