/*
 * Referral program states, serialized by Gson as numeric strings "1" to "5", with no NONE.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum ReferralProgramStatus {
    @SerializedName("1") NOT_STARTED,
    @SerializedName("2") STARTED,
    @SerializedName("3") ENROLLED,
    @SerializedName("4") FAILED,
    @SerializedName("5") ENROLLED_ALL_STAR_LITE
}
