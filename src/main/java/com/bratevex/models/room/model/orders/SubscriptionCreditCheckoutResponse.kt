/*
 * Carries a checkout response made of SimpleResponse's success, error, message and call-to-action
 * fields plus two optional orders, and converts it to and from JSON. "order" holds an Order and
 * "masterOrder" holds a SendToPrintCheckoutOrder, each handled by its own adapter from the
 * supplied Gson. The nested adapter always writes success and writes every other field only when
 * set. Reading leaves unset fields at their defaults.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer to a subscription credit checkout.
 */
class SubscriptionCreditCheckoutResponse : SimpleResponse() {
    /**
     * Independent of masterOrder: the JSON may contain either, both or neither.
     */
    @SerializedName("order")
    @Transient
    var order: Order? = null

    // The send-to-print checkout reads its order from here (SendToPrintViewModel).
    @SerializedName("masterOrder")
    @Transient
    var masterOrder: SendToPrintCheckoutOrder? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionCreditCheckoutResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val orderAdapter: TypeAdapter<Order> = gson.getAdapter(object : TypeToken<Order>() {})
        /**
         * A separate adapter is needed because masterOrder has a different type from order.
         * Swapping the two would misread both keys.
         */
        private val masterOrderAdapter: TypeAdapter<SendToPrintCheckoutOrder> = gson.getAdapter(object : TypeToken<SendToPrintCheckoutOrder>() {})

        /**
         * success is always written, so even a default response states it. error, message,
         * callToAction, order and masterOrder are omitted when null.
         */
        override fun write(jsonWriter: JsonWriter, value: SubscriptionCreditCheckoutResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.order?.let {
                jsonWriter.name("order")
                orderAdapter.write(jsonWriter, it)
            }
            value.masterOrder?.let {
                jsonWriter.name("masterOrder")
                masterOrderAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SubscriptionCreditCheckoutResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from the no-argument constructor, so order and masterOrder stay null unless
            // their keys carry objects.
            val result = SubscriptionCreditCheckoutResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For example, an object with "success":true and a "masterOrder" object fills
                // masterOrder and leaves order null. A key such as "status" would be skipped.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "order" -> result.order = orderAdapter.read(jsonReader)
                    "masterOrder" -> result.masterOrder = masterOrderAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
