package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "3" to these constants.
 */
enum class BlockType {
    @SerializedName("0")
    IMAGE,

    @SerializedName("1")
    BUTTON,

    @SerializedName("2")
    SECTION_LABEL,

    @SerializedName("3")
    CREATE_NO_IMAGE,

    // Named by the block views' switches (BlockAdapter, BlockTile); their JSON codes are not known.
    TEXT,
    EXPLAINER,
    CREATE_CATEGORY,
    CONTAINER,
}
