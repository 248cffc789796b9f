/*
 * Pairs a minimum quantity with a price and maps the pair to and from JSON with a hand-written
 * Gson adapter. Both fields are non-null with 0 defaults. A tier read from JSON with missing keys
 * therefore has minQuantity 0 and price 0.0.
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
 * A price tier.
 */
class PricingTier {
    /**
     * Gson's reflective adapter skips transient fields, so these JSON names are honoured only
     * through GsonTypeAdapter.
     */
    @SerializedName("minQuantity")
    @Transient
    var minQuantity: Int = 0

    @SerializedName("price")
    @Transient
    var price: Double = 0.0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PricingTier>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})

        /**
         * Both keys are written on every call. price is a non-null Double, so its let block always
         * runs.
         */
        override fun write(jsonWriter: JsonWriter, value: PricingTier) {
            jsonWriter.beginObject()
            jsonWriter.name("minQuantity")
            intAdapter.write(jsonWriter, value.minQuantity)
            value.price?.let {
                jsonWriter.name("price")
                doubleAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PricingTier? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PricingTier()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A JSON null under either key is skipped above, so the field keeps its 0 default
                // and the number adapter is never asked to read a null. Unknown keys are skipped.
                when (name) {
                    "minQuantity" -> intAdapter.read(jsonReader)?.let { result.minQuantity = it }
                    "price" -> doubleAdapter.read(jsonReader)?.let { result.price = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
