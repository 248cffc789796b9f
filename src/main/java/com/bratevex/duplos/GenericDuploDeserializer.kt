/*
 * Turns a Gson JSON object into a GenericDuplo by reading each field by key and expanding image
 * keys with decodeDuploUrl. Nested subBlocks go through deserialize recursively, so every level
 * follows the same rules. Private extensions build the bullet and badge lists and a swapped
 * aspect-ratio string, and getDuploColor accepts a color either as a light/dark object or as a
 * single string.
 */
package com.bratevex.duplos

import com.bratevex.models.enums.DuploAlignment
import com.bratevex.models.enums.DuploComponent
import com.bratevex.models.enums.DuploCtaMode
import com.bratevex.models.room.model.duplo.BulletOrBadge
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.models.room.model.duplo.GenericDuplo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class GenericDuploDeserializer : JsonDeserializer<GenericDuplo> {
    /**
     * A missing key leaves its field null, but a value whose JSON type does not fit its accessor,
     * such as an object read with asString, throws out of this method.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GenericDuplo {
        val jsonObject = json?.asJsonObject
        val galleryImages = jsonObject?.get("galleryImages")?.asJsonArray?.map { it.asString?.decodeDuploUrl() ?: "" }?.toMutableList() ?: mutableListOf()
        val imageURLs = jsonObject?.get("imageURLs")?.asJsonArray?.map { it.asString.decodeDuploUrl() }?.toMutableList() ?: mutableListOf()
        // Gallery images win over imageURLs: with gallery [a] and imageURLs [b], imageUrls is [a],
        // and if both are missing or empty it is null.
        val assignedUrls = if (galleryImages.isNotEmpty()) galleryImages else if (imageURLs.isNotEmpty()) imageURLs else null
        
        val id = DuploComponent.fromOrdinal(jsonObject?.get("id")?.asInt)
        val alignment = DuploAlignment.fromOrdinal(jsonObject?.get("alignment")?.asInt)
        
        val recordText = jsonObject?.get("text")?.asString
        val recordDetail = jsonObject?.get("detail")?.asString
        
        // Each subBlocks entry is parsed by this same method, so nesting can go to any depth; a
        // missing array gives an empty list, not null.
        val subs = jsonObject?.getAsJsonArray("subBlocks")?.map { deserialize(it, typeOfT, context) }?.toMutableList() ?: mutableListOf()
        
        return GenericDuplo().apply {
            this.id = id
            this.fullWidthImage = jsonObject?.get("fullWidthImage")?.asString?.decodeDuploUrl()
            this.imageCaptionUrl = jsonObject?.get("imageCaptionURL")?.asString?.decodeDuploUrl()
            this.imageUrls = assignedUrls
            this.image = jsonObject?.get("image")?.asString?.decodeDuploUrl()
            this.image1 = jsonObject?.get("image1")?.asString?.decodeDuploUrl()
            this.image2 = jsonObject?.get("image2")?.asString?.decodeDuploUrl()
            this.aspectRatio = jsonObject?.getFormattedAspectRatio()
            this.text = recordText
            this.textStyle = jsonObject?.get("textStyle")?.asString
            this.imageCaption = jsonObject?.get("imageCaption")?.asString
            this.caption1 = jsonObject?.get("caption1")?.asString
            this.caption2 = jsonObject?.get("caption2")?.asString
            this.space = jsonObject?.get("space")?.asString
            this.separator = jsonObject?.get("separator")?.asString
            this.quote = jsonObject?.get("quote")?.asString
            this.author = jsonObject?.get("author")?.asString
            // An explicit JSON null is filtered out here because JsonNull's asString would throw,
            // so these two fields become null instead.
            this.ratingUrl = jsonObject?.get("ratingURL")?.takeIf { !it.isJsonNull }?.asString
            this.actionUri = jsonObject?.get("actionURI")?.takeIf { !it.isJsonNull }?.asString
            this.onTint = getDuploColor("onTint", jsonObject)
            this.offTint = getDuploColor("offTint", jsonObject)
            this.color = getDuploColor("color", jsonObject)
            this.backgroundColor = getDuploColor("backgroundColor", jsonObject)
            this.fontFamily = jsonObject?.get("fontFamily")?.asString
            this.size = jsonObject?.get("size")?.asDouble
            this.verticalMargin = jsonObject?.get("verticalMargin")?.asDouble
            this.horizontalMargin = jsonObject?.get("horizontalMargin")?.asDouble
            this.rating = jsonObject?.get("rating")?.asDouble
            this.title = jsonObject?.get("title")?.asString
            this.detail = recordDetail
            this.bullets = jsonObject?.bulletOrBadgeList("bullets")
            this.largeBullets = jsonObject?.bulletOrBadgeList("largeBullets")
            this.badges = jsonObject?.bulletOrBadgeList("badges")
            this.ratingAuthor = jsonObject?.get("ratingAuthor")?.asString
            this.alignment = alignment
            // Both imageMode and ctaMode come from the one mode key; a missing mode maps ctaMode
            // to the first enum constant, and a mode past the last constant throws an index
            // exception.
            this.imageMode = jsonObject?.get("mode")?.asInt
            this.ctaMode = DuploCtaMode.values()[jsonObject?.get("mode")?.asInt ?: 0]
            this.subBlocks = subs
            // Lists the fields for which containsPriceData returns true, each followed by a comma,
            // e.g. "text,detail," for both fields or an empty string for neither.
            this.containsPriceData = buildString {
                if (recordText != null && recordText.containsPriceData()) append("text,")
                if (recordDetail != null && recordDetail.containsPriceData()) append("detail,")
            }
        }
    }

    /**
     * For badges, text is always null and imageURL is expanded with decodeDuploUrl; for any other
     * name, text defaults to an empty string and imageURL stays raw. Each array element must be a
     * JSON object, and a missing or empty array returns null instead of an empty list.
     */
    private fun JsonObject.bulletOrBadgeList(name: String): ArrayList<BulletOrBadge>? {
        val bullets = arrayListOf<BulletOrBadge>()
        this.get(name)?.asJsonArray?.forEach { 
            val poses = it.asJsonObject
            val text = if (name == "badges") null else poses.get("text")?.asString ?: ""
            val image = poses.get("imageURL")?.asString.let { if (name == "badges") it?.decodeDuploUrl() ?: "" else it ?: "" }
            val title = poses.get("title")?.asString ?: ""
            bullets.add(BulletOrBadge(title = title, image = image, text = text))
        }
        return if (bullets.isEmpty()) null else bullets
    }

    // Returns the two sides swapped, e.g. "16:9" becomes "9.0:16.0".
    private fun JsonObject.getFormattedAspectRatio(): String? {
        // A missing key or a value without a colon gives null, and non-numeric sides throw
        // NumberFormatException.
        val aspectRatio = this.get("aspectRatio")?.asString
        return if (aspectRatio != null && aspectRatio.contains(":")) {
            val aspectRatio1 = aspectRatio.substringBefore(":").toDouble()
            val aspectRatio2 = aspectRatio.substringAfter(":").toDouble()
            "$aspectRatio2:$aspectRatio1"
        } else null
    }

    companion object {
        /**
         * An object value gives DuploColor(light, dark), with dark falling back to light, and
         * gives null when light is absent. A plain string value makes asJsonObject throw, so the
         * catch uses that string for both shades; an absent key gives null.
         */
        fun getDuploColor(colorKey: String, jsonObject: JsonObject?): DuploColor? {
            return try {
                val color = jsonObject?.get(colorKey)?.asJsonObject
                val light = color?.get("light")?.asString
                val dark = color?.get("dark")?.asString
                light?.let { DuploColor(light, dark ?: light) }
            } catch (e: Exception) {
                val color = jsonObject?.get(colorKey)?.asString
                color?.let { DuploColor(color, color) }
            }
        }
    }
}
