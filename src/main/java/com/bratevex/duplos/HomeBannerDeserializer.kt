/*
 * Builds a DuploHomeBanner from a Gson JSON object by copying imageURL and aspectRatio raw,
 * without decodeDuploUrl. It also turns the ratio into a float, keeps the tile properties, and
 * derives isActive from them and a label built from headlineText.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploHomeBanner
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class HomeBannerDeserializer : JsonDeserializer<DuploHomeBanner> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DuploHomeBanner {
        val properties = json?.asJsonObject.getTileProperties()
        val headline = json?.asJsonObject?.get("headlineText")?.asString ?: ""
        return DuploHomeBanner().apply {
            this.imageURL = json?.asJsonObject?.get("imageURL")?.asString
            this.aspectRatio = json?.asJsonObject?.get("aspectRatio")?.asString
            this.aspectRatioFloat = json?.asJsonObject?.getFormattedAspectRatio()
            this.actionURI = json?.asJsonObject?.get("actionURI")?.asString ?: ""
            this.properties = properties
            // A missing headlineText leaves the label as just "Banner: ".
            this.isActive = isTileActive("Banner: $headline", properties)
        }
    }

    /**
     * Divides the first side by the second, so "16:9" gives about 1.778f, unlike the swapped
     * string in GenericDuploDeserializer. A missing key or a value without a colon gives null, and
     * non-numeric sides throw NumberFormatException.
     */
    private fun JsonObject.getFormattedAspectRatio(): Float? {
        val aspectRatio = this.get("aspectRatio")?.asString
        return if (aspectRatio != null && aspectRatio.contains(":")) {
            val aspectRatio1 = aspectRatio.substringBefore(":").toFloat()
            val aspectRatio2 = aspectRatio.substringAfter(":").toFloat()
            aspectRatio1 / aspectRatio2
        } else null
    }
}
