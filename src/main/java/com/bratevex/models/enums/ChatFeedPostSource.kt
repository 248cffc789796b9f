package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "0" to these constants.
 */
enum class ChatFeedPostSource {
    @SerializedName("0")
    FEED,
}
