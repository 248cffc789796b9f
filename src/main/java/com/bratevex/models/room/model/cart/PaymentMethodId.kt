/*
 * Wraps a payment method id as the JSON object {"paymentMethodId": n} and converts it with a
 * nested Gson adapter. Gson's reflection leaves the transient field out by default. The adapter
 * writes the key every time, even for the default 0, and reads it back into a non-null Long.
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
 * Request naming a payment method.
 */
class PaymentMethodId() {
    /**
     * Sets the id a request sends. The adapter creates instances with the no-argument constructor
     * instead.
     */
    constructor(paymentMethodId: Long) : this() {
        this.paymentMethodId = paymentMethodId
    }

    @SerializedName("paymentMethodId")
    @Transient
    var paymentMethodId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PaymentMethodId>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: PaymentMethodId) {
            jsonWriter.beginObject()
            jsonWriter.name("paymentMethodId")
            longAdapter.write(jsonWriter, value.paymentMethodId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PaymentMethodId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // The field starts at 0, so {} and {"paymentMethodId":null} both read back as
            // paymentMethodId 0, not as null.
            val result = PaymentMethodId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any other key, such as "paymentMethod", is skipped together with its whole
                // value, nested objects included.
                when (name) {
                    "paymentMethodId" -> longAdapter.read(jsonReader)?.let { result.paymentMethodId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
