/*
 * Seven group categories that Gson maps to the serialized names "0" through "6", one per constant
 * in declaration order.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class GroupCategory {
    @SerializedName("0")
    SUGGESTED,

    @SerializedName("1")
    SUBSCRIBED,

    @SerializedName("2")
    DRAFTS,

    @SerializedName("3")
    RECENTLY_PURCHASED,

    @SerializedName("4")
    MY_SERIES,

    @SerializedName("5")
    MY_MINIS,

    @SerializedName("6")
    SUPPORT,
}
