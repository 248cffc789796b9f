/*
 * Builds a SimpleProductTile from one Gson JSON object by reading each field under a fixed key.
 * Most text fields become an empty string when absent, while infoDescriptor, tileColor and the
 * three flag fields stay null. The image URL is passed through decodeDuploUrl, "width" is read as
 * an index into TileWidth's constants, and the textGradient array is copied into a list. Title,
 * tagline and info are checked with containsPriceData to record which of them carry price data,
 * and the active flag comes from isTileActive with the parsed tile properties.
 */
package com.bratevex.duplos

import com.bratevex.models.enums.TileWidth
import com.bratevex.models.room.model.duplo.SimpleProductTile
import com.bratevex.models.room.model.duplo.TileProperties
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class SimpleProductTileDeserializer : JsonDeserializer<SimpleProductTile> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): SimpleProductTile {
        // A null json leaves jsonObject null, so every field below takes its fallback; an element
        // that is not a JSON object makes Gson's asJsonObject throw.
        val jsonObject = json?.asJsonObject
        val rawImageUrl = jsonObject?.get("imageURL")?.asString
        // Stays null when "imageURL" is absent and is turned into an empty string only when
        // assigned to the tile.
        val imageUrl = rawImageUrl?.let { it.decodeDuploUrl() } // Decode the URL here

        val layoutKey = jsonObject?.get("layoutKey")?.asString ?: ""
        val tileProperties = getTileProperties(jsonObject)
        // An absent width picks constant 0 of TileWidth; the number must be a valid index into
        // values(), otherwise the array lookup throws.
        val tileWidth = TileWidth.values()[jsonObject?.get("width")?.asInt ?: 0]
        val title = jsonObject?.get("title")?.asString ?: ""

        val tagline = jsonObject?.get("tagline")?.asString ?: ""
        val info = jsonObject?.get("info")?.asString ?: ""

        val textColor = jsonObject?.get("textColor")?.asString ?: ""
        val priceTextColor = jsonObject?.get("priceTextColor")?.asString ?: ""
        val textGradientList: MutableList<String> = arrayListOf()
        // Elements are added in their JSON order; without a "textGradient" array the list stays
        // empty.
        jsonObject?.get("textGradient")?.asJsonArray?.forEach {
            it.asString?.let(textGradientList::add)
        }

        // Lists the matching field names, each followed by a comma; for example, price data in
        // title and info only gives "title,info,".
        var priceDataKeys = ""
        if (containsPriceData(title)) priceDataKeys += "title,"
        if (containsPriceData(tagline)) priceDataKeys += "tagline,"
        if (containsPriceData(info)) priceDataKeys += "info,"

        return SimpleProductTile().apply {
            this.title = title
            this.tagline = tagline
            this.info = info
            this.infoDescriptor = jsonObject?.get("infoDescriptor")?.asString
            this.actionUri = jsonObject?.get("actionURI")?.asString ?: ""
            this.analyticsEvent = jsonObject?.get("logKey")?.asString ?: ""
            this.layoutKey = layoutKey
            this.categoryKey = jsonObject?.get("categoryKey")?.asString ?: ""
            this.imageUrl = imageUrl ?: ""
            // The title is prefixed with "Product: " before being passed along with the tile
            // properties.
            this.isActive = isTileActive("Product: $title", tileProperties)
            this.properties = tileProperties
            this.width = tileWidth
            this.containsPriceData = priceDataKeys
            this.tileColor = jsonObject?.get("tileColor")?.asString
            this.textColor = textColor
            this.priceTextColor = priceTextColor
            this.textGradient = textGradientList
            this.flagText = jsonObject?.get("flagText")?.asString
            this.flagColor = jsonObject?.get("flagColor")?.asString
            this.flagTextColor = jsonObject?.get("flagTextColor")?.asString
        }
    }
}
