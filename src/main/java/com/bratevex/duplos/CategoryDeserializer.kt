/*
 * Maps a category JSON object to a DuploCategory, sharing one TileProperties instance between the
 * properties field and the isTileActive check that fills in its comparison messages.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploCategory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CategoryDeserializer: com.google.gson.JsonDeserializer<DuploCategory> {
    override fun deserialize(
        json:JsonElement?,type:Type?,context:JsonDeserializationContext?
    ):DuploCategory{
        val jsonor=json?.asJsonObject
        val tp=getTileProperties(jsonor)
        // An empty title becomes null, so both title and the activity label (which then reads
        // "Category: null") see null.
        val mjp=jsonor?.get("title")?.asString.NullIfEmpty()
        return with(
            DuploCategory().apply {
                title=mjp
                key=jsonor?.get("key")?.asString ?: ""
                properties=tp
                active= isTileActive(
                    "Category: $mjp", tp
                )
                hasGradientTag=jsonor?.get("hasGradientTag")?.asBoolean ?: false
                tagline=jsonor?.get("tagline")?.asString
                backgroundURL=jsonor?.get("backgroundURL")?.asString.NullIfEmpty()
                headerBackgroundColor=jsonor?.get("headerBackgroundColor")?.asString
                textColor=jsonor?.get("textColor")?.asString
                // The JSON field is isLargeBanner; it stays null when absent, unlike
                // hasGradientTag, which falls back to false.
                largeBanner=jsonor?.get("isLargeBanner")?.asBoolean
            }
        ){
            this
        }
    }
}
