/*
 * Pill colors, serialized by Gson as "0" to "3", NONE being "0".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum PillColor {
    @SerializedName("0") NONE,
    @SerializedName("1") GREY,
    @SerializedName("2") GREEN,
    @SerializedName("3") RED

}
