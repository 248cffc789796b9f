/*
 * Turns a banner JSON object into a DuploBanner. Tile properties are parsed once and stored on the
 * banner, then passed to isTileActive, which writes its reasons into that same TileProperties
 * instance, so the stored properties carry the comparison result.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.DuploBanner
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BannerDeserializer: com.google.gson.JsonDeserializer<DuploBanner> {
    override fun deserialize(
        json:JsonElement?,type:Type?,context:JsonDeserializationContext?
    ):DuploBanner{
        val jsonor=json?.asJsonObject
        val tp=getTileProperties(jsonor)
        // This is only the label for the activity messages: a missing headline reads "Banner: "
        // while headlineText itself stays null.
        val mjpmjg=jsonor?.get("headlineText")?.asString ?: ""
        return with(
            DuploBanner().apply {
                headlineText=jsonor?.get("headlineText")?.asString
                headlineColor=jsonor?.get("headlineColor")?.asString
                subheadlineText=jsonor?.get("subheadlineText")?.asString
                subheadlineColor=jsonor?.get("subheadlineColor")?.asString
                properties=tp
                isActive= isTileActive(
                    "Banner: $mjpmjg", tp
                )
                backgroundColor=jsonor?.get("backgroundColor")?.asString
            }
        ){
            this
        }
    }
}
