/*
 * Code kinds, serialized by Gson as the numeric strings "0" through "4", NONE being "0".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum CodeType {
    @SerializedName("0") NONE,
    @SerializedName("1") COUPON_CODE,
    @SerializedName("2") GROUP_JOIN_CODE,
    @SerializedName("3") GIFT_CARD,
    @SerializedName("4") OFFER,
}
