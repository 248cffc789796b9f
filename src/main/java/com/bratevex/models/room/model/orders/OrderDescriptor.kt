package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A line describing an order.
 */
class OrderDescriptor {
    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("description")
    @Transient
    var description: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrderDescriptor>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: OrderDescriptor) {
            jsonWriter.beginObject()
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            value.description?.let {
                jsonWriter.name("description")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): OrderDescriptor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = OrderDescriptor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "description" -> result.description = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
