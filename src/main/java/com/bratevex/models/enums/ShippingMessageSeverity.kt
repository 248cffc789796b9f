/*
 * Three shipping message severities that Gson maps to the names "0", "1" and "2".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class ShippingMessageSeverity {
    @SerializedName("0")
    MESSAGE,

    @SerializedName("1")
    WARNING,

    @SerializedName("2")
    ERROR,
}
