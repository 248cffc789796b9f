/*
 * Wraps an optional list of GooglePhotosContentCategory values and converts it to and from a JSON
 * object whose only key is includedContentCategories. Writing leaves the key out when the list is
 * null. Reading starts from null and sets the list only when that key carries a non-null array;
 * every other key is skipped. How each category is spelled in JSON is left to the enum list
 * adapter Gson supplies.
 */
package com.bratevex.models.room.model.googlephotos

import com.bratevex.models.enums.GooglePhotosContentCategory
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The content categories a Google Photos search keeps to.
 */
class ContentFilter {
    @SerializedName("includedContentCategories")
    @Transient
    var includedContentCategories: MutableList<GooglePhotosContentCategory>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ContentFilter>() {
        /**
         * The anonymous TypeToken subclass keeps the full generic type, so Gson reads each element
         * as a GooglePhotosContentCategory rather than as a plain string or map.
         */
        private val mutableListGooglePhotosContentCategoryAdapter: TypeAdapter<MutableList<GooglePhotosContentCategory>> = gson.getAdapter(object : TypeToken<MutableList<GooglePhotosContentCategory>>() {})

        override fun write(jsonWriter: JsonWriter, value: ContentFilter) {
            jsonWriter.beginObject()
            // Only null is dropped. An empty list is still written as [], and it reads back as an
            // empty list, not null.
            value.includedContentCategories?.let {
                jsonWriter.name("includedContentCategories")
                mutableListGooglePhotosContentCategoryAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ContentFilter? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ContentFilter()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"includedContentCategories":null} and {} both leave the list null. An
                // array replaces it with whatever list the adapter builds.
                when (name) {
                    "includedContentCategories" -> result.includedContentCategories = mutableListGooglePhotosContentCategoryAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
