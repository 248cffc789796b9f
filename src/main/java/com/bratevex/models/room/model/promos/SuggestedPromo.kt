/*
 * Pairs a promo id with an optional code and converts them to and from a JSON object through the
 * nested GsonTypeAdapter. Both fields are transient, so Gson's default reflection skips them.
 * promoId is always written, while code is written only when non-null. Reading keeps the default
 * of any absent or null key.
 */
package com.bratevex.models.room.model.promos

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A promo suggested to the account.
 */
class SuggestedPromo {
    @SerializedName("promoId")
    @Transient
    var promoId: Long = 0L

    @SerializedName("code")
    @Transient
    var code: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SuggestedPromo>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: SuggestedPromo) {
            jsonWriter.beginObject()
            jsonWriter.name("promoId")
            // A promo never given an id still writes "promoId":0.
            longAdapter.write(jsonWriter, value.promoId)
            value.code?.let {
                jsonWriter.name("code")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * For {"promoId":12,"code":null,"x":1} the result has promoId 12 and code null, because
         * the null is skipped. The unknown key x is skipped too.
         */
        override fun read(jsonReader: JsonReader): SuggestedPromo? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SuggestedPromo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched case-sensitively, and a repeated key keeps its last value.
                when (name) {
                    "promoId" -> longAdapter.read(jsonReader)?.let { result.promoId = it }
                    "code" -> result.code = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
