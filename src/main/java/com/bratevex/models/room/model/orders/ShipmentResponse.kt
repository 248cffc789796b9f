/*
 * Converts a JSON response object to and from ShipmentResponse through a hand-written Gson
 * adapter. The object holds a success flag, an optional error, message and call-to-action, and a
 * single Shipment. The shipment field is transient, so Gson's reflective serializer ignores it and
 * only GsonTypeAdapter moves it. The adapter passes each key to a delegate adapter that is fetched
 * once from the Gson instance it was built with.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShipmentResponse : SimpleResponse() {
    @Transient var shipment: Shipment? = null

    /**
     * Delegate adapters are resolved once here, so nested Shipment and CallToAction values go
     * through whatever adapters the given Gson returns for those classes.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShipmentResponse>() {

        private val shipmentAdapter = gson.getAdapter(Shipment::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): ShipmentResponse? {
            // A JSON null for the whole value yields a null response rather than an empty object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { jsonReader.nextNull(); return null }

            val shipmentResponse = ShipmentResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A key whose value is null is consumed and skipped, so that field keeps its
                // default instead of being set to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched by exact, case-sensitive name, and any other key has its value
                // skipped, so extra keys in the input do not stop parsing.
                when (name ?: "") {
                    "success" -> shipmentResponse.success = booleanAdapter.read(jsonReader)
                    "shipment" -> shipmentResponse.shipment = shipmentAdapter.read(jsonReader)
                    "error" -> shipmentResponse.error = stringAdapter.read(jsonReader)
                    "message" -> shipmentResponse.message = stringAdapter.read(jsonReader)
                    "callToAction" -> shipmentResponse.callToAction = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return shipmentResponse
        }


        override fun write(jsonWriter: JsonWriter, shipmentResponse: ShipmentResponse) {
            jsonWriter.beginObject()
            // success is always written, and the other fields appear only when non-null. Their
            // order here need not match read, which accepts keys in any order.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, shipmentResponse.success)
            shipmentResponse.error?.let {jsonWriter.name("error"); stringAdapter.write(jsonWriter,shipmentResponse.error)}
            shipmentResponse.message?.let {jsonWriter.name("message"); stringAdapter.write(jsonWriter,shipmentResponse.message)}
            shipmentResponse.callToAction?.let {jsonWriter.name("callToAction"); callToActionAdapter.write(jsonWriter,
                shipmentResponse.callToAction)}
            shipmentResponse.shipment?.let {jsonWriter.name("shipment"); shipmentAdapter.write(jsonWriter, shipmentResponse.shipment)}
            jsonWriter.endObject()
        }
    }
}
