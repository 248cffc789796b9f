/*
 * Wraps one promo id as {"promoId": n} for requests and reads the same shape back through its
 * nested Gson adapter. Gson's reflection skips the transient field by default. A write always
 * includes promoId. A read fills it only when the key holds a value, so an absent or null key
 * leaves 0.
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
 * Request naming a promo.
 */
class PromoId() {
    constructor(promoId: Long) : this() {
        this.promoId = promoId
    }

    @SerializedName("promoId")
    @Transient
    var promoId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PromoId>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: PromoId) {
            jsonWriter.beginObject()
            jsonWriter.name("promoId")
            // Written even when it is 0, because the property is a non-null Long and has no absent
            // state.
            longAdapter.write(jsonWriter, value.promoId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PromoId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PromoId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The let keeps a null result from the platform-typed read out of the non-null
                // field. Keys are matched exactly, and any other key is skipped whole.
                when (name) {
                    "promoId" -> longAdapter.read(jsonReader)?.let { result.promoId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
