/*
 * Gson maps these three constants to and from the JSON strings "0" to "2", in declaration order.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class CaptionType {
    @SerializedName("0")
    HIDDEN,

    @SerializedName("1")
    PHOTO_CAPTION,

    @SerializedName("2")
    CAPTION_PAGE,
}
