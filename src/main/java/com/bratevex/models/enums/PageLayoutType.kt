package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "9" to these constants.
 */
enum class PageLayoutType {
    @SerializedName("0")
    NORMAL,

    @SerializedName("1")
    FIT,

    @SerializedName("2")
    FULL,

    @SerializedName("3")
    STANDARD_SQUARE,

    @SerializedName("4")
    STANDARD_OR_FIT,

    @SerializedName("5")
    TEXT_PAGE,

    @SerializedName("6")
    COLLAGE_TWO_LAND,

    @SerializedName("7")
    COLLAGE_THREE_PORT,

    @SerializedName("8")
    COLLAGE_FOUR_SQUARE,

    @SerializedName("9")
    COLLAGE_SIX_SQUARE;

    /**
     * True for the layouts that place several photos on one page.
     */
    val isCollage: Boolean
        get() = this in allCollageTypes()

    /**
     * True for a page holding one photo, which may be merged with others into a collage.
     */
    fun isCollagable() = !isCollage && this != TEXT_PAGE

    companion object {
        /**
         * The layouts that place several photos on one page.
         */
        fun allCollageTypes() = listOf(COLLAGE_TWO_LAND, COLLAGE_THREE_PORT, COLLAGE_FOUR_SQUARE, COLLAGE_SIX_SQUARE)
    }
}
