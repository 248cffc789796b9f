/*
 * Two page-limit modes that Gson maps to the serialized names "0" and "1".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class PageLimitControl {
    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    BOOK_SIZE,
}
