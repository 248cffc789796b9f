/*
 * Holds a product id and an optional message, and converts them to and from a JSON object through
 * the nested GsonTypeAdapter. Both fields are transient, so Gson's default reflective conversion
 * skips them, and only the adapter writes the "productId" and "message" keys. The adapter's write
 * and read mirror each other. A null message is left out on write, and an absent or null key on
 * read keeps the field's default.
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
 * Why a product can't be had.
 */
class ProductAvailabilityError {
    @SerializedName("productId")
    @Transient
    var productId: Long = 0L

    @SerializedName("message")
    @Transient
    var message: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductAvailabilityError>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ProductAvailabilityError) {
            jsonWriter.beginObject()
            jsonWriter.name("productId")
            // productId is a non-null Long, so it is always written, as 0 when it was never set.
            longAdapter.write(jsonWriter, value.productId)
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ProductAvailabilityError? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductAvailabilityError()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match case-sensitively, and when a key appears twice the last value wins.
                // An unknown key has its value skipped so the reader moves on to the next name.
                when (name) {
                    "productId" -> longAdapter.read(jsonReader)?.let { result.productId = it }
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
