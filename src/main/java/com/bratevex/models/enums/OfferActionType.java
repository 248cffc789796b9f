/*
 * Offer action kinds, serialized by Gson as the numeric strings "1" through "5".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum OfferActionType {
    @SerializedName("1") ORDER_HARDCOVER,
    @SerializedName("2") ORDER,
    @SerializedName("3") HOME,
    @SerializedName("4") BOOK_INFO,
    @SerializedName("5") JOIN_GROUP_TO_BOOK_INFO
}
