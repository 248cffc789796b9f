/*
 * Quality levels whose serialized names equal their constant names, which is also Gson's default
 * enum naming.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class QualityScore {
    @SerializedName("NORMAL")
    NORMAL,
    @SerializedName("HIGH")
    HIGH,
    @SerializedName("SCORE_UNSPECIFIED")
    SCORE_UNSPECIFIED
}
