/*
 * A product option with a numeric id and an optional name, converted to and from JSON by its
 * nested GsonTypeAdapter. Writing always emits Id and emits Name only when it is set. Reading
 * starts from a new ProductOption and fills in the fields it finds, so id stays 0 and name stays
 * null when their names are missing or null.
 */
package com.bratevex.models.room.model.app

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A product option offered with an app string.
 */
class ProductOption {
    @SerializedName("Id")
    @Transient
    var id: Long = 0L

    @SerializedName("Name")
    @Transient
    var name: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductOption>() {
        /**
         * Id is read as a long; an Id too large for a long or not a number makes the read throw.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ProductOption) {
            jsonWriter.beginObject()
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, value.id)
            value.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ProductOption? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductOption()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A repeated name overwrites the earlier value, so the last Id or Name in the
                // object wins.
                when (name) {
                    "Id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
