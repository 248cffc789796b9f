/*
 * Wraps one shipping option id as an Int and carries a hand-written Gson adapter that turns it
 * into a one-key JSON object and back. The field is transient, so Gson's default reflective path
 * skips it, and the adapter names the key itself.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request naming a shipping option.
 */
class ShippingOptionId() {
    constructor(shippingOptionId: Int) : this() {
        this.shippingOptionId = shippingOptionId
    }

    @SerializedName("shippingOptionId")
    @Transient
    var shippingOptionId: Int = 0

    /**
     * write always emits the key, so an instance left at its default writes
     * {"shippingOptionId":0}.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOptionId>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: ShippingOptionId) {
            jsonWriter.beginObject()
            jsonWriter.name("shippingOptionId")
            intAdapter.write(jsonWriter, value.shippingOptionId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShippingOptionId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingOptionId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"shippingOptionId":3,"x":true} the id becomes 3 and x is skipped. When the
                // key is missing the id stays 0, so a zero id and an absent one read the same.
                when (name) {
                    "shippingOptionId" -> intAdapter.read(jsonReader)?.let { result.shippingOptionId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
