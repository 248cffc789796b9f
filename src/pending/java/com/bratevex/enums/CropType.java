package com.bratevex.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Codes start at 1 and there is no NONE, so Gson reads unlisted codes as null.
 */
public enum CropType {
    @SerializedName("1") HARDCOVER,
    @SerializedName("2") SOFTCOVER,
    @SerializedName("3") PRINT

}
