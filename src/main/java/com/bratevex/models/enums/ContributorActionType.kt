/*
 * The three JSON codes follow declaration order, so USER_LEFT's code "2" equals its ordinal.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class ContributorActionType {
    @SerializedName("0")
    PHOTO_ADDED,

    @SerializedName("1")
    USER_JOINED,

    @SerializedName("2")
    USER_LEFT,
}
