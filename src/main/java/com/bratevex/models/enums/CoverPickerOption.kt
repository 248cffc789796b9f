/*
 * Holds seven constants whose serialized strings equal their ordinals, so ordinal() and the JSON
 * code agree; for example, CUSTOM_COVER is 3 both ways.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "0" to "6" to these constants.
 */
enum class CoverPickerOption {
    @SerializedName("0")
    CATEGORY,

    @SerializedName("1")
    COVER_BUNDLE,

    @SerializedName("2")
    COVER_BUNDLE_DOWNGRADE,

    @SerializedName("3")
    CUSTOM_COVER,

    @SerializedName("4")
    PHOTO_FROM_MY_BOOK,

    @SerializedName("5")
    PHOTO_FROM_MY_CAMERA,

    @SerializedName("6")
    BRATEVEX_PROVIDED_PICTURE,
}
