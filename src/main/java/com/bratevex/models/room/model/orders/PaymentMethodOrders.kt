/*
 * Wraps an optional list of orders and converts it to and from a JSON object with a single
 * "orders" key. The nested adapter delegates each element to Gson's adapter for Order and ignores
 * any other key when reading.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The orders paid with a payment method.
 */
class PaymentMethodOrders {
    /**
     * Stays null when the key is absent or JSON null, while [] gives an empty list.
     */
    @SerializedName("orders")
    @Transient
    var orders: List<Order>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PaymentMethodOrders>() {
        private val listOrderAdapter: TypeAdapter<List<Order>> = gson.getAdapter(object : TypeToken<List<Order>>() {})

        /**
         * A null list writes an empty object, {}, and reading {} gives back a null list.
         */
        override fun write(jsonWriter: JsonWriter, value: PaymentMethodOrders) {
            jsonWriter.beginObject()
            value.orders?.let {
                jsonWriter.name("orders")
                listOrderAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PaymentMethodOrders? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PaymentMethodOrders()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Only "orders" is kept. Every other key is skipped, whatever its value.
                when (name) {
                    "orders" -> result.orders = listOrderAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
