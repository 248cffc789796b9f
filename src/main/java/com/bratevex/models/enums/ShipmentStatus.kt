/*
 * Six shipment states that Gson maps to the serialized names "0" through "5", with NONE as "0".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class ShipmentStatus {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    PROCESSING,

    @SerializedName("2")
    PRINTING,

    @SerializedName("3")
    SHIPPED,

    @SerializedName("4")
    DELIVERED,

    @SerializedName("5")
    CANCELLED,
}
