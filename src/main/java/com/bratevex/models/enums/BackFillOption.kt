/*
 * Gson reads and writes the three constants as the strings "0", "1" and "2".
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class BackFillOption {
    @SerializedName("0")
    WHITE,

    @SerializedName("1")
    COLOR,

    @SerializedName("2")
    PATTERN,
}
