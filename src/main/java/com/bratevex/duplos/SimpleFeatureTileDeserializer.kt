/*
 * Gson deserializer that builds a SimpleFeatureTile from a JSON object. It reads the same core
 * fields as the product tile path: title, tagline, info, action, layout and category keys, width
 * by TileWidth position, tile properties and price-data keys. It also reads a single decoded image
 * URL, feature details, a text gradient list, and color and text fields for the headline and
 * button styling.
 */
package com.bratevex.duplos

import com.bratevex.models.enums.TileWidth
import com.bratevex.models.room.model.duplo.SimpleFeatureTile
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SimpleFeatureTileDeserializer : JsonDeserializer<SimpleFeatureTile> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SimpleFeatureTile {
        val productJson = json?.asJsonObject
        val imageURL = productJson?.get("imageURL")?.asString
        // getFeatureDetails is called without a safe call on a nullable array, so it receives null
        // when featureDetails is missing or the object itself is null.
        val featureDetails = productJson?.get("featureDetails")?.asJsonArray.getFeatureDetails()
        val headlineText = productJson?.get("headlineText")?.asString
        val subheadlineText = productJson?.get("subheadlineText")?.asString
        val textColor = productJson?.get("textColor")?.asString
        val priceTextColor = productJson?.get("priceTextColor")?.asString
        val highlightColor = productJson?.get("highlightColor")?.asString
        val textGradient = ArrayList<String>().apply {
            productJson?.get("textGradient")?.asJsonArray?.forEach {
                // Gradient entries are appended in JSON order, and a missing array leaves the list
                // empty rather than null.
                it.asString?.let {
                    this.add(it)
                }
            }
        }

        // Unlike the product tile's single-URL fallback, this imageURL is decoded; a missing URL
        // ends up as an empty imageUrl below.
        val image = imageURL?.decodeDuploUrl()
        val layoutKey = productJson?.get("layoutKey")?.asString ?: ""
        val properties = productJson.getTileProperties()
        val width = TileWidth.values()[productJson?.get("width")?.asInt ?: 0]
        val title = productJson?.get("title")?.asString ?: ""
        val tagline = productJson?.get("tagline")?.asString ?: ""
        val info = productJson?.get("info")?.asString ?: ""

        // The format matches the product tile's: for example, a price-data match in tagline alone
        // gives "tagline,".
        var priceDataKeys = ""
        if (title.containsPriceData()) priceDataKeys += "title,"
        if (tagline.containsPriceData()) priceDataKeys += "tagline,"
        if (info.containsPriceData()) priceDataKeys += "info,"

        return SimpleFeatureTile().apply {
            this.title = title
            this.tagline = tagline
            this.info = info
            this.actionUri = productJson?.get("actionURI")?.asString ?: ""
            this.analyticsEvent = productJson?.get("logKey")?.asString ?: ""
            this.layoutKey = layoutKey
            this.categoryKey = productJson?.get("categoryKey")?.asString ?: ""
            this.imageUrl = image ?: ""
            this.isActive = isTileActive("Product: $title", properties)
            this.properties = properties
            this.width = width
            this.containsPriceData = priceDataKeys
            // The color and button fields stay null when absent, unlike the text fields above,
            // which default to empty strings.
            this.tileColor = productJson?.get("tileColor")?.asString
            this.buttonText = productJson?.get("buttonText")?.asString
            this.buttonBackgroundColor = productJson?.get("buttonBackgroundColor")?.asString
            this.buttonTextColor = productJson?.get("buttonTextColor")?.asString
            this.featureDetails = featureDetails
            this.headlineText = headlineText
            this.subheadLineText = subheadlineText
            this.textColor = textColor
            this.priceTextColor = priceTextColor
            this.highlightColor = highlightColor
            this.textGradient = textGradient
        }
    }
}
