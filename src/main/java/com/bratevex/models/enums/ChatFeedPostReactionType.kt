package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "2" to these constants. emoji is the text a reaction shows
 * (empty for none).
 */
enum class ChatFeedPostReactionType(val emoji: String) {
    @SerializedName("0")
    NONE(""),

    @SerializedName("1")
    LIKE("\uD83D\uDC4D"),

    @SerializedName("2")
    LOVE("\u2764\uFE0F"),
}
