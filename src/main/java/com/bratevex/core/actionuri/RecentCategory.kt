/*
 * Recent-item categories whose Gson names match their ordinals; serializedName returns that same
 * ordinal string.
 */
package com.bratevex.core.actionuri

import com.google.gson.annotations.SerializedName

enum class RecentCategory {
    @SerializedName("0") CATEGORY_SUB,
    @SerializedName("1") CATEGORY_SERIES,
    @SerializedName("2") CATEGORY_DRAFT,
    @SerializedName("3") CATEGORY_ORDERED;

    fun serializedName(): String = ordinal.toString()
}
