/*
 * Gson maps the JSON strings "0", "1" and "2" to these three states and writes them back the same
 * way.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class InteractiveMomentState {
    @SerializedName("0")
    NON_EDITABLE,

    @SerializedName("1")
    NEEDS_REPLACING,

    @SerializedName("2")
    HAS_BEEN_REPLACED,
}
