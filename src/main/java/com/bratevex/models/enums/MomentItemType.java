/*
 * Moment item kinds, serialized by Gson as "1", "2" or "3".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum MomentItemType {
    @SerializedName("1") NORMAL,
    @SerializedName("2") SYSTEM,
    @SerializedName("3") EVENT
}
