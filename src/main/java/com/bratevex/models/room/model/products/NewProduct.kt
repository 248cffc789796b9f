/*
 * Holds one product id and converts it to and from JSON through a hand-written Gson adapter. write
 * always emits the id, even while it is still 0. read starts from a fresh instance and fills in
 * only the keys it recognises.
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
 * A product to create.
 */
class NewProduct {
    /**
     * Gson's reflective adapter skips transient fields, so this key takes effect only because
     * GsonTypeAdapter writes and matches the same name by hand.
     */
    @SerializedName("productId")
    @Transient
    var productId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NewProduct>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: NewProduct) {
            jsonWriter.beginObject()
            jsonWriter.name("productId")
            longAdapter.write(jsonWriter, value.productId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): NewProduct? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = NewProduct()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // An unknown key's value is consumed whole with skipValue, so the next nextName
                // call lands on a name and endObject finds the object fully read.
                when (name) {
                    "productId" -> longAdapter.read(jsonReader)?.let { result.productId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
