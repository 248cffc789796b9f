/*
 * Reads and writes a response object that carries a success flag, an optional error, message and
 * call-to-action, and a list of Shipment objects, mapping it onto ShipmentsResponse through a
 * hand-written Gson adapter. The shipments list is transient, so only this adapter serializes it.
 * Each key is handed to a delegate adapter obtained from the Gson instance at construction.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShipmentsResponse : SimpleResponse() {
    @Transient var shipments: List<Shipment>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShipmentsResponse>() {

        /**
         * The anonymous TypeToken subclass keeps the generic element type List<Shipment>. Gson
         * therefore builds a list adapter that decodes each array element with its Shipment
         * adapter, rather than producing untyped maps.
         */
        private val shipmentListAdapter = gson.getAdapter(object : TypeToken<List<Shipment>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): ShipmentsResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { jsonReader.nextNull(); return null }

            val shipmentsResponse = ShipmentsResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is skipped, so the field keeps its default rather than being set to
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // shipments expects a JSON array. For example,
                // {"success":true,"shipments":[{...},{...}]} gives a two-element list, while
                // "shipments":null leaves the field null rather than an empty list.
                when (name ?: "") {
                    "success" -> shipmentsResponse.success = booleanAdapter.read(jsonReader)
                    "error" -> shipmentsResponse.error = stringAdapter.read(jsonReader)
                    "message" -> shipmentsResponse.message = stringAdapter.read(jsonReader)
                    "shipments" -> shipmentsResponse.shipments = shipmentListAdapter.read(jsonReader)
                    "callToAction" -> shipmentsResponse.callToAction = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return shipmentsResponse
        }


        /**
         * A null field is omitted on write. A response with no shipments emits no shipments key at
         * all, and reading that back leaves shipments null again.
         */
        override fun write(jsonWriter: JsonWriter, shipmentsResponse: ShipmentsResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, shipmentsResponse.success)
            shipmentsResponse.error?.let {jsonWriter.name("error"); stringAdapter.write(jsonWriter,shipmentsResponse.error)}
            shipmentsResponse.message?.let {jsonWriter.name("message"); stringAdapter.write(jsonWriter,shipmentsResponse.message)}
            shipmentsResponse.callToAction?.let {jsonWriter.name("callToAction"); callToActionAdapter.write(jsonWriter,
                shipmentsResponse.callToAction)}
            shipmentsResponse.shipments?.let {jsonWriter.name("shipments"); shipmentListAdapter.write(jsonWriter, shipmentsResponse.shipments)}
            jsonWriter.endObject()
        }
    }
}
