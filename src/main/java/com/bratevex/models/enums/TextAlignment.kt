/*
 * Alignments serialized with the capitalized names "Center", "Left" and "Right" rather than the
 * constant names.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class TextAlignment {
    @SerializedName("Center")
    CENTER,

    @SerializedName("Left")
    LEFT,

    @SerializedName("Right")
    RIGHT,
}
