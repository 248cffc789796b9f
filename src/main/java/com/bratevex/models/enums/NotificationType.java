/*
 * Notification kinds, serialized by Gson as "1" to "14"; no constant maps to "0".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationType {
    @SerializedName("1") ORDER_SUBMITTED,
    @SerializedName("2") VOLUME_PENDING,
    @SerializedName("3") PRINTING,
    @SerializedName("4") SHIPPED,
    @SerializedName("5") SHIPPING_UPDATE,
    @SerializedName("6") DELIVERED,
    @SerializedName("7") ORDER_CANCELED,
    @SerializedName("8") SHIPMENT_CANCELED,
    @SerializedName("9") DATA_SOURCE_ERROR,
    @SerializedName("10") CREDIT_CARD_ERROR,
    @SerializedName("11") OFFER,
    @SerializedName("12") SYNCING_PHOTOS,
    @SerializedName("13") BANNER_OFFER,
    /**
     * Gson leaves the field null when it reads a code with no matching constant, such as "15".
     */
    @SerializedName("14") LINK_URL,

}
