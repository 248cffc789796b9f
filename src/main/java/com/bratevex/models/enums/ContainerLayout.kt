package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "0" to these constants.
 */
enum class ContainerLayout {
    @SerializedName("0")
    FOOTER,

    // Named by BlockAdapter's container switch; their JSON codes are not known.
    SCROLL_HORIZONTAL,
    TILE,
    SCROLL_VERTICAL,
}
