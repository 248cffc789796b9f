/*
 * Crop types, serialized by Gson as numeric strings from "1" to "11"; there is no NONE constant,
 * so no value maps to "0".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum CropType {
    @SerializedName("1") HARDCOVER,
    @SerializedName("2") SOFTCOVER,
    @SerializedName("3") PRINT,
    @SerializedName("4") SERIES_HARDCOVER,
    @SerializedName("5") SERIES_SOFTCOVER,
    @SerializedName("6") CUSTOM_HARDCOVER,
    @SerializedName("7") CUSTOM_SOFTCOVER,
    @SerializedName("8") FULL_BLEED,
    @SerializedName("9") STANDARD_PAGE_LAYOUT,
    @SerializedName("10") COLLAGE,
    @SerializedName("11") WALL_TILE

}
