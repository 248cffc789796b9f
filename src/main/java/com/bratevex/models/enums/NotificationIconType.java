/*
 * Notification icons, serialized by Gson as numeric strings; the codes are not contiguous.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationIconType {
    @SerializedName("0") NONE,
    @SerializedName("1") SLOW,
    @SerializedName("2") MEDIUM,
    @SerializedName("3") FAST,
    @SerializedName("4") FASTER,
    @SerializedName("5") INTERNATIONAL_SLOW,
    @SerializedName("6") INTERNATIONAL_MEDIUM,
    @SerializedName("7") INTERNATIONAL_FAST,
    @SerializedName("8") INTERNATIONAL_FASTER,
    /**
     * The status icons jump to "99" through "102", leaving "9" to "98" unmapped.
     */
    @SerializedName("99") PENDING,
    @SerializedName("100") SYNCING,
    @SerializedName("101") ERROR,
    @SerializedName("102") OFFER

}
