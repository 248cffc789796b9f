package com.bratevex.models.room.model.orders

import com.bratevex.models.enums.ShipmentStatus
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One step of a shipment's history: status, date and description.
 */
class ShipmentHistory {
    @SerializedName("status")
    @Transient
    var status: ShipmentStatus? = null

    @SerializedName("date")
    @Transient
    var dateJson: String? = null

    @SerializedName("description")
    @Transient
    var description: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShipmentHistory>() {
        private val shipmentStatusAdapter: TypeAdapter<ShipmentStatus> = gson.getAdapter(object : TypeToken<ShipmentStatus>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ShipmentHistory) {
            jsonWriter.beginObject()
            value.status?.let {
                jsonWriter.name("status")
                shipmentStatusAdapter.write(jsonWriter, it)
            }
            value.dateJson?.let {
                jsonWriter.name("date")
                stringAdapter.write(jsonWriter, it)
            }
            value.description?.let {
                jsonWriter.name("description")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShipmentHistory? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShipmentHistory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "status" -> result.status = shipmentStatusAdapter.read(jsonReader)
                    "date" -> result.dateJson = stringAdapter.read(jsonReader)
                    "description" -> result.description = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
