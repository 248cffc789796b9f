/*
 * Discount methods, serialized by Gson as "1", "2" or "3".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum DiscountMethod {
    @SerializedName("1") FIRST_BOOK_FREE,
    @SerializedName("2") PERCENT,
    @SerializedName("3") FLAT_AMOUNT
}
