/*
 * Describes one shipment with three ids, an optional description and a date, and converts it to
 * and from JSON through its nested Gson adapter. Every field except description is written on
 * every call. Reading starts from ids of 0 and a new Date, so absent keys leave those in place.
 * Date values go through whatever adapter the supplied Gson has for the common Date type.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A line describing a shipment.
 */
class ShipmentDescriptor {
    /**
     * shipmentId, id and orderId are separate keys with separate values, and the adapter never
     * derives one from another.
     */
    @SerializedName("shipmentId")
    @Transient
    var shipmentId: Long = 0L

    @SerializedName("description")
    @Transient
    var description: String? = null

    // Read by OrderViewModel.getOrderHistoryEntries: one order-history row per shipment.
    @SerializedName("id")
    @Transient
    var id: Long = 0L

    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("date")
    @Transient
    var date: Date = Date()

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShipmentDescriptor>() {
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        // The ids are written even when 0, so a default instance gives shipmentId, id and orderId
        // of 0 plus a date, with description omitted.
        override fun write(jsonWriter: JsonWriter, value: ShipmentDescriptor) {
            jsonWriter.beginObject()
            jsonWriter.name("shipmentId")
            longAdapter.write(jsonWriter, value.shipmentId)
            value.description?.let {
                jsonWriter.name("description")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            jsonWriter.name("date")
            dateAdapter.write(jsonWriter, value.date)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShipmentDescriptor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShipmentDescriptor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For example, {"id":4,"date":null} sets id to 4. The null date was skipped, so
                // date keeps the new Date made with the instance, and shipmentId and orderId stay
                // 0.
                when (name) {
                    "shipmentId" -> longAdapter.read(jsonReader)?.let { result.shipmentId = it }
                    "description" -> result.description = stringAdapter.read(jsonReader)
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "date" -> dateAdapter.read(jsonReader)?.let { result.date = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
