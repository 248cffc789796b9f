/*
 * Enumerates recent categories; Gson writes each as its ordinal string, and OpenRecent picks one
 * by that index.
 */
package com.bratevex.actionuri

import com.google.gson.annotations.SerializedName

/**
 * The different recent subsections
 */
enum class RecentCategory {
    /**
     * Reordering constants changes which category each uri number selects, so names and order must
     * stay aligned.
     */
    @SerializedName("0")
    CATEGORY_SUB,

    @SerializedName("1")
    CATEGORY_SERIES,

    @SerializedName("2")
    CATEGORY_DRAFT,

    @SerializedName("3")
    CATEGORY_ORDERED,
}
