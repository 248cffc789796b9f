/*
 * Holds the string values of one sku selector under the "values" key and converts them to and from
 * JSON with the nested GsonTypeAdapter. The field is transient, so Gson's default reflection skips
 * it and only this adapter moves it. A null list is left out on write, and an absent or null key
 * leaves it null on read.
 */
package com.bratevex.models.room.model.products

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Values a product query selects.
 */
class ProductQueryValues {
    @SerializedName("values")
    @Transient
    var values: ArrayList<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductQueryValues>() {
        /**
         * Asking for ArrayList<String> rather than List makes reading build the ArrayList that the
         * field's type needs.
         */
        private val arrayListStringAdapter: TypeAdapter<ArrayList<String>> = gson.getAdapter(object : TypeToken<ArrayList<String>>() {})

        override fun write(jsonWriter: JsonWriter, value: ProductQueryValues) {
            jsonWriter.beginObject()
            value.values?.let {
                jsonWriter.name("values")
                arrayListStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ProductQueryValues? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductQueryValues()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Each element goes through gson's String adapter, so {"values":["x","y"]} reads
                // back as a two-element list.
                when (name) {
                    "values" -> result.values = arrayListStringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
