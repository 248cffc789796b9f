/*
 * Offer kinds, serialized by Gson as "1", "4", "5" or "6"; "2" and "3" are unmapped.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum OfferType {
    @SerializedName("1") OTHER,
    @SerializedName("4") TAP_AND_CLOSE,
    @SerializedName("5") ALL_STARS,
    @SerializedName("6") NAVIGATE_URL

}
