/*
 * Holds the chosen address id, which Gson maps to the key address_id.
 */
package com.bratevex.core.subs

import com.google.gson.annotations.SerializedName

data class ShippingDetails(
    @SerializedName("address_id")
    val addressId: Long?
)
