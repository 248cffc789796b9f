package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "0" to these constants. emoji is the text a reaction shows
 * (empty for none).
 */
enum class ChatFeedPostReactionType(val emoji: String) {
    @SerializedName("0")
    NONE(""),
}
