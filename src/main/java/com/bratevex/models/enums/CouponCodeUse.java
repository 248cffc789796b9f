/*
 * Coupon code scopes, serialized by Gson as "0", "1" or "2".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum CouponCodeUse {
    @SerializedName("0") NONE,
    @SerializedName("1") ANY_PRODUCT,
    @SerializedName("2") SINGLE_PRODUCT_FAMILY
}
