/*
 * Holds sixteen constants whose JSON codes run in declaration order, so each code equals the
 * constant's ordinal; for example, GOOGLE_PHOTOS is 7 both ways. Gson writes the same code back
 * when serializing, and it reads a string outside "0" to "15" as null.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "15" to these constants.
 */
enum class MediaUploadType {
    @SerializedName("0")
    MANUAL,

    @SerializedName("1")
    AUTO_ADD,

    @SerializedName("2")
    APPROVE_AUTO_ADD,

    @SerializedName("3")
    SELECTION_ONLY,

    @SerializedName("4")
    EXCLUDED,

    @SerializedName("5")
    INSTAGRAM,

    @SerializedName("6")
    FACEBOOK,

    @SerializedName("7")
    GOOGLE_PHOTOS,

    @SerializedName("8")
    BRATEVEX,

    @SerializedName("9")
    CHATFEED,

    @SerializedName("10")
    CHINDER,

    @SerializedName("11")
    COLLAGE,

    @SerializedName("12")
    TEXT_PAGE,

    @SerializedName("13")
    PHOTO_EXTENSION,

    @SerializedName("14")
    THIS_BOOK,

    @SerializedName("15")
    OTHER,
}
