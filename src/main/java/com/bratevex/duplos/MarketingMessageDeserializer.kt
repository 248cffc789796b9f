/*
 * Gson deserializer that turns a JSON object into a MarketingMessage. It reads the text, the light
 * variants of the text and background colors and the tile properties, then sets isActive through
 * isTileActive.
 */
package com.bratevex.duplos

import com.bratevex.models.room.model.duplo.MarketingMessage
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MarketingMessageDeserializer : JsonDeserializer<MarketingMessage> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MarketingMessage {
        val jsonMessage = json?.asJsonObject
        val properties = jsonMessage.getTileProperties()
        val text = jsonMessage?.get("text")?.asString ?: ""
        // Only the "light" entry of each color object is read, and a missing key leaves the color
        // null, while missing text becomes an empty string.
        val color = jsonMessage?.get("color")?.asJsonObject?.get("light")?.asString
        val backgroundColor =
            jsonMessage?.get("backgroundColor")?.asJsonObject?.get("light")?.asString

        return MarketingMessage().apply {
            this.text = text
            this.color = color
            this.backgroundColor = backgroundColor
            this.isActive = isTileActive("Product: $text", properties)
            this.properties = properties
        }
    }
}
