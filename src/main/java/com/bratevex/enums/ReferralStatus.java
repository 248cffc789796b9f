/*
 * Referral states, serialized by Gson as the strings "1" and "2".
 */
package com.bratevex.enums;

import com.google.gson.annotations.SerializedName;

public enum ReferralStatus {
    @SerializedName("1") ACCEPTED,
    @SerializedName("2") COMPLETED
}
