/*
 * Shipping speeds, serialized by Gson as numeric strings; "5" is skipped, so INTERNATIONAL is "6".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum ShippingSpeedType {
    @SerializedName("1") SLOW,
    @SerializedName("2") MEDIUM,
    @SerializedName("3") FAST,
    @SerializedName("4") PONY,
    @SerializedName("6") INTERNATIONAL,
    @SerializedName("7") INTERNATIONAL_FAST,
    @SerializedName("8") FREE_PONY
}
