/*
 * Six flow profiles that Gson maps to "0" through "5".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class SubscriptionFlowProfileId {
    @SerializedName("0")
    SUBS_FOR_ALL,

    @SerializedName("1")
    MINIS,

    @SerializedName("2")
    GAS_MINIS,

    @SerializedName("3")
    GAS_SUB_SOFT,

    @SerializedName("4")
    GAS_SUB_HARD,

    @SerializedName("5")
    SUBS_FOR_ALL_NEW_SIZES;

    /**
     * This equals the annotated name only while each constant's annotation matches its ordinal.
     */
    fun serializedName() = ordinal.toString()

    fun value() = ordinal.toLong()

    companion object
}
