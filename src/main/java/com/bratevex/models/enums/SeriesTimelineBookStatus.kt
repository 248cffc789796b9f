/*
 * Gson reads and writes these six constants as the strings "0" to "5", in declaration order, so
 * each code equals its ordinal.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.SerializedName

enum class SeriesTimelineBookStatus {
    @SerializedName("0")
    IN_PROGRESS,

    @SerializedName("1")
    READY_TO_PRINT,

    @SerializedName("2")
    NEXT_SHIPMENT,

    @SerializedName("3")
    PRINTING,

    @SerializedName("4")
    IN_TRANSIT,

    @SerializedName("5")
    DELIVERED,
}
