/*
 * Wraps a shipping address id as {"addressId": n} and converts it with a nested Gson adapter. The
 * backing field is transient, so Gson's reflective adapter skips it by default. Writing always
 * emits addressId. Reading leaves it at 0 when the key is missing or null, so a read 0 cannot be
 * told apart from an absent key.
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
 * Request naming a shipping address.
 */
class ShippingAddressId() {
    /**
     * Callers pass the id directly. The adapter instead creates the object with the no-argument
     * constructor and then sets the field.
     */
    constructor(addressId: Long) : this() {
        this.addressId = addressId
    }

    @SerializedName("addressId")
    @Transient
    var addressId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingAddressId>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: ShippingAddressId) {
            jsonWriter.beginObject()
            jsonWriter.name("addressId")
            longAdapter.write(jsonWriter, value.addressId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShippingAddressId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingAddressId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Key matching is exact, so "addressID" or "address_id" is skipped and the id
                // stays 0.
                when (name) {
                    "addressId" -> longAdapter.read(jsonReader)?.let { result.addressId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
