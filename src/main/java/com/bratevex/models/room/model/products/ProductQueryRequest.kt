/*
 * Wraps a list of ProductQuery under the "queries" key and moves it to and from JSON through the
 * nested GsonTypeAdapter. When gson hands out the GsonTypeAdapter classes of ProductQuery and
 * ProductQueryValues for those types, a request writes as
 * {"queries":[{"skuSelectors":[{"values":["a"]}]}]}. A null list drops the key, so the request
 * then writes as {}.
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
 * Request running product queries.
 */
class ProductQueryRequest {
    @SerializedName("queries")
    @Transient
    var queries: List<ProductQuery>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductQueryRequest>() {
        /**
         * Elements are read and written by gson's adapter for ProductQuery, looked up once here.
         */
        private val listProductQueryAdapter: TypeAdapter<List<ProductQuery>> = gson.getAdapter(object : TypeToken<List<ProductQuery>>() {})

        override fun write(jsonWriter: JsonWriter, value: ProductQueryRequest) {
            jsonWriter.beginObject()
            value.queries?.let {
                jsonWriter.name("queries")
                listProductQueryAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * {"queries":null} and {} both leave queries null, while {"queries":[]} gives an empty
         * list. Any other top-level key is skipped.
         */
        override fun read(jsonReader: JsonReader): ProductQueryRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductQueryRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "queries" -> result.queries = listProductQueryAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
