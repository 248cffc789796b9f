/*
 * Wraps a list of ProductQueryValues under the "skuSelectors" key and converts it to and from JSON
 * with the nested GsonTypeAdapter. The field is transient, so this adapter is its only JSON path.
 * Writing leaves the key out when the list is null, while an empty list is written as []. Reading
 * gives null for an absent or null key and an empty list for [].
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
 * A product query by sku selectors.
 */
class ProductQuery {
    @SerializedName("skuSelectors")
    @Transient
    var skuSelectors: ArrayList<ProductQueryValues>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductQuery>() {
        /**
         * The element adapter comes from gson, so each selector is written by whatever adapter
         * gson holds for ProductQueryValues. Asking for ArrayList makes reading build an
         * ArrayList.
         */
        private val arrayListProductQueryValuesAdapter: TypeAdapter<ArrayList<ProductQueryValues>> = gson.getAdapter(object : TypeToken<ArrayList<ProductQueryValues>>() {})

        override fun write(jsonWriter: JsonWriter, value: ProductQuery) {
            jsonWriter.beginObject()
            value.skuSelectors?.let {
                jsonWriter.name("skuSelectors")
                arrayListProductQueryValuesAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ProductQuery? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductQuery()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "skuSelectors" -> result.skuSelectors = arrayListProductQueryValuesAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
