/*
 * Builds a FeatureTile from a Gson JSON object by copying actionURI, the expanded imageURL, the
 * raw aspectRatio string and the tile properties, then derives isActive from those properties and
 * a label built from the action URI.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.FeatureTile
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FeatureTileDeserializer : JsonDeserializer<FeatureTile> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FeatureTile {
        val jsonObject = json?.asJsonObject
        val properties = jsonObject.getTileProperties()
        val actionURI = json?.asJsonObject?.get("actionURI")?.asString ?: ""
        return FeatureTile().apply {
            this.actionUri = actionURI
            // A missing imageURL becomes an empty string rather than null, and a relative key is
            // expanded to the CDN base.
            this.imageUrl = json?.asJsonObject?.get("imageURL")?.asString?.decodeDuploUrl() ?: ""
            this.aspectRatio = json?.asJsonObject?.get("aspectRatio")?.asString
            this.isActive = isTileActive("Feat $actionURI", properties)
            this.properties = properties
        }
    }
}
