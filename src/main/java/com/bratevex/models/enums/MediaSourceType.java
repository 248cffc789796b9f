/*
 * Media sources; codes "0" to "4" map to the same names as in DataSourceType.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum MediaSourceType {
    @SerializedName("0") NONE,
    @SerializedName("1") LOCAL,
    @SerializedName("2") INSTAGRAM,
    @SerializedName("3") FACEBOOK,
    @SerializedName("4") GOOGLE
}
