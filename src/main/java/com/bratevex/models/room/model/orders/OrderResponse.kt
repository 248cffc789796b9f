/*
 * Holds a shared response plus an order and converts it to and from JSON by hand. The nested Gson
 * adapter gets one adapter per value type from the supplied Gson at construction and reuses them
 * on every call. Writing emits `success` unconditionally and `error`, `message`, `callToAction`
 * and `order` only when non-null. Reading returns null for a JSON null or a non-object, and
 * otherwise fills a fresh instance key by key.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class OrderResponse : SimpleResponse() {
    /**
     * Gson's reflective path excludes transient fields, so `order` is serialized only through the
     * adapter below.
     */
    @Transient
    var order: Order? = null

    class GsonTypeAdapter(
        gson: Gson,
    ) : TypeAdapter<OrderResponse>() {
        private val orderAdapter: TypeAdapter<Order> = gson.getAdapter(Order::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun write(
            jsonWriter: JsonWriter,
            orderResponse: OrderResponse,
        ) {
            jsonWriter.beginObject()

            // `success` is written without a null check, unlike every field after it.
            orderResponse.success.let { success ->
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, success)
            }

            orderResponse.error?.let { error ->
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            orderResponse.message?.let { message ->
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            orderResponse.callToAction?.let { callToAction ->
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            orderResponse.order?.let { order ->
                jsonWriter.name(OrderResponse::order.name)
                orderAdapter.write(jsonWriter, order)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): OrderResponse? {
            // A JSON null is consumed so the reader advances past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // Any other non-object, such as an array or string, is skipped whole, so the caller's
            // reader stays positioned after it.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue()
                return null
            }
            val orderResponse = OrderResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped and leave the defaults in place
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unrecognized keys fall to `skipValue`, keeping the reader aligned for the next
                // name.
                when (name) {
                    "success" -> orderResponse.success = booleanAdapter.read(jsonReader)
                    "error" -> orderResponse.error = stringAdapter.read(jsonReader)
                    OrderResponse::order.name -> orderResponse.order = orderAdapter.read(jsonReader)
                    "message" -> orderResponse.message = stringAdapter.read(jsonReader)
                    "callToAction" -> orderResponse.callToAction = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // `endObject` consumes the closing brace once `hasNext` reports no further names.
            jsonReader.endObject()
            return orderResponse
        }
    }
}
