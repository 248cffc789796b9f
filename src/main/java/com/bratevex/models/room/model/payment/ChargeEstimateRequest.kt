/*
 * Carries a total price and an item count and maps them to and from a two-key JSON object with a
 * hand-written Gson adapter. Both keys are written on every call. When reading, a missing or null
 * key leaves its field at zero and unknown keys are skipped.
 */
package com.bratevex.models.room.model.payment

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request for a charge estimate.
 */
class ChargeEstimateRequest() {
    constructor(totalPrice: Float, itemCount: Int) : this() {
        this.totalPrice = totalPrice
        this.itemCount = itemCount
    }

    @SerializedName("totalPrice")
    @Transient
    var totalPrice: Float = 0f

    @SerializedName("itemCount")
    @Transient
    var itemCount: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChargeEstimateRequest>() {
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(object : TypeToken<Float>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: ChargeEstimateRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("totalPrice")
            // Gson's Float adapter refuses NaN and infinite values unless the Gson instance allows
            // special floating-point values, so such a totalPrice makes write throw.
            floatAdapter.write(jsonWriter, value.totalPrice)
            jsonWriter.name("itemCount")
            // itemCount is written even when it is 0, so ChargeEstimateRequest() becomes
            // {"totalPrice":0.0,"itemCount":0}.
            intAdapter.write(jsonWriter, value.itemCount)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChargeEstimateRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ChargeEstimateRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Input {"itemCount":3} gives totalPrice 0f and itemCount 3. A fractional
                // itemCount such as 2.5 makes Gson's Int adapter throw instead of rounding.
                when (name) {
                    "totalPrice" -> floatAdapter.read(jsonReader)?.let { result.totalPrice = it }
                    "itemCount" -> intAdapter.read(jsonReader)?.let { result.itemCount = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
