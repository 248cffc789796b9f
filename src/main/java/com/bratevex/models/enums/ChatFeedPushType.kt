/*
 * Gson turns the strings "0" to "2" into these constants, and an unknown string reads as null.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class ChatFeedPushType {
    @SerializedName("0")
    POST,

    @SerializedName("1")
    INACTIVITY,

    @SerializedName("2")
    SUBSCRIBED,
}
