/*
 * Notification layouts, serialized by Gson as numeric strings "0" to "9", NONE being "0".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationDisplayType {
    @SerializedName("0") NONE,
    @SerializedName("1") NAME_VALUE_LINES,
    @SerializedName("2") ONE_LINE,
    @SerializedName("3") TWO_LINES,
    @SerializedName("4") THREE_LINES,
    @SerializedName("5") ONE_LINE_AND_DATE,
    @SerializedName("6") TEXT_AND_IMAGE,
    @SerializedName("7") HTML,
    @SerializedName("8") HTML_AND_IMAGE,
    /**
     * The trailing comma after the last constant is legal Java and changes nothing.
     */
    @SerializedName("9") OFFER_BANNER_IMAGE,

}
