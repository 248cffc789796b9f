/*
 * Gson deserializer that builds a ProductTile from a JSON object. It collects primary and
 * alternate image URL lists, passing each list entry through decodeDuploUrl and falling back to a
 * single-URL field when a list is empty. It maps the numeric width to a TileWidth by position and
 * records which text fields pass containsPriceData. The other fields are copied as strings;
 * missing ones become empty strings, except actionTitle, which stays null.
 */
package com.bratevex.duplos

import com.bratevex.models.enums.TileWidth
import com.bratevex.models.room.model.duplo.ProductTile
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ProductTileDeserializer : JsonDeserializer<ProductTile> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ProductTile {
        val productJson = json?.asJsonObject
        val images = ArrayList<String>()
        productJson?.get("imageURLs")?.asJsonArray?.forEach { json ->
            val url = json.asString
            images.add(url.decodeDuploUrl())
        }
        // Fall back to the single image URL when no list entries were given
        if (images.isEmpty()) {
            // The single-URL fallback is added as it stands, without decodeDuploUrl.
            productJson?.get("imageURL")?.asString?.let { images.add(it) }
        }

        val altImages = ArrayList<String>()
        productJson?.get("altURLs")?.asJsonArray?.forEach { json ->
            val url = json.asString
            altImages.add(url.decodeDuploUrl())
        }
        if (altImages.isEmpty()) {
            productJson?.get("altImageURL")?.asString?.let { altImages.add(it) }
        }

        val layoutKey = productJson?.get("layoutKey")?.asString ?: ""
        val properties = productJson.getTileProperties()
        // The width value is used as an index into TileWidth.values() and defaults to 0, the first
        // constant, when absent; for example, 1 selects the second constant.
        val width = TileWidth.values()[productJson?.get("width")?.asInt ?: 0]
        val title = productJson?.get("title")?.asString ?: ""
        val tagline = productJson?.get("tagline")?.asString ?: ""
        val info = productJson?.get("info")?.asString ?: ""
        // priceDataKeys becomes a comma-terminated list of field names. For example, if only title
        // and info pass containsPriceData, the result is "title,info,", and it stays an empty
        // string when none pass.
        var priceDataKeys = ""
        if (title.containsPriceData()) priceDataKeys += "title,"
        if (tagline.containsPriceData()) priceDataKeys += "tagline,"
        if (info.containsPriceData()) priceDataKeys += "info,"


        return ProductTile().apply {
            this.title = productJson?.get("title")?.asString ?: ""
            this.drawerTitle = productJson?.get("drawerTitle")?.asString ?: ""
            this.tagline = productJson?.get("tagline")?.asString ?: ""
            this.info = productJson?.get("info")?.asString ?: ""
            this.detailTagline = productJson?.get("detailTagline")?.asString ?: ""
            this.actionUri = productJson?.get("actionURI")?.asString ?: ""
            this.actionTitle = productJson?.get("actionTitle")?.asString
            this.analyticsEvent = productJson?.get("logKey")?.asString ?: ""
            this.description = productJson?.get("description")?.asString ?: ""
            this.drawerSubTitle = productJson?.get("drawerSubtitle")?.asString ?: ""
            this.layoutKey =  layoutKey
            this.categoryKey = productJson?.get("categoryKey")?.asString ?: ""
            this.imageUrls = images
            this.altUrls = altImages
            // The "Product: <title>" label and the parsed properties together decide isActive.
            this.isActive = isTileActive("Product: $title", properties)
            this.properties = properties
            this.width = width
            this.containsPriceData = priceDataKeys
        }
    }
}
