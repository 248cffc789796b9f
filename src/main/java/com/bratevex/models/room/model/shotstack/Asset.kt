/*
 * Describes one media or text item as optional JSON properties, with type the only required one,
 * and converts it to and from JSON through the nested Gson adapter. Every field is transient, and
 * Gson's default reflective handling skips transient fields, so the adapter is what puts them into
 * JSON. Writing emits type first and then each non-null property in a fixed order. Reading fills a
 * fresh instance key by key and ignores keys it does not know.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Asset {
    /**
     * Has no default, so it must be assigned before write reads it, or Kotlin throws
     * UninitializedPropertyAccessException; a read whose input lacks type or gives it as null
     * leaves it unassigned.
     */
    @Transient
    lateinit var type: String

    @Transient
    var src: String? = null

    @Transient
    var trim: Int? = null

    @Transient
    var volume: String? = null

    @Transient
    var size: String? = null

    @Transient
    var text: String? = null

    @Transient
    var style: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Asset>() {
        /**
         * Both delegate adapters are looked up once from the Gson instance when this adapter is
         * built, not on every call.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(
            String::class.java
        )
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(
            Int::class.java
        )

        override fun write(jsonWriter: JsonWriter, asset: Asset) {
            jsonWriter.beginObject()
            val type = asset.type
            jsonWriter.name("type")
            stringAdapter.write(jsonWriter, type)
            // Null optional properties are left out entirely rather than written as JSON null, so
            // an asset with only type and src set produces just those two keys.
            asset.src?.let {
                jsonWriter.name("src")
                stringAdapter.write(jsonWriter, it)
            }
            asset.trim?.let {
                jsonWriter.name("trim")
                intAdapter.write(jsonWriter, it)
            }
            asset.volume?.let {
                jsonWriter.name("volume")
                stringAdapter.write(jsonWriter, it)
            }
            asset.size?.let {
                jsonWriter.name("size")
                stringAdapter.write(jsonWriter, it)
            }
            asset.text?.let {
                jsonWriter.name("text")
                stringAdapter.write(jsonWriter, it)
            }
            asset.style?.let {
                jsonWriter.name("style")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Asset? {
            // Anything that is not an object is consumed as a JSON null
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val asset = Asset()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is skipped before dispatch, so the property keeps its default; a
                // key seen twice keeps the later value, e.g. type "video" then "image" ends as
                // "image".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "type" -> {
                        asset.type = stringAdapter.read(jsonReader)
                    }
                    "src" -> {
                        asset.src = stringAdapter.read(jsonReader)
                    }
                    "trim" -> {
                        asset.trim = intAdapter.read(jsonReader)
                    }
                    "volume" -> {
                        asset.volume = stringAdapter.read(jsonReader)
                    }
                    "size" -> {
                        asset.size = stringAdapter.read(jsonReader)
                    }
                    "text" -> {
                        asset.text = stringAdapter.read(jsonReader)
                    }
                    "style" -> {
                        asset.style = stringAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return asset
        }
    }
}
