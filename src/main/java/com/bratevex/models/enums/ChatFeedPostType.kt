package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "3" to these constants.
 */
enum class ChatFeedPostType {
    @SerializedName("0")
    PHOTOS,

    @SerializedName("1")
    NOTE,

    @SerializedName("2")
    WELCOME,

    @SerializedName("3")
    MANAGE_CONNECTIONS,
}
