/*
 * Converts a response that carries a list of payment methods between JSON and the model, using a
 * nested Gson TypeAdapter for both directions. Gson's reflection skips the transient
 * paymentMethods list, so the adapter reads and writes it alongside SimpleResponse's success,
 * error, message and callToAction fields. Reading walks the object's keys in any order and skips
 * null values and unknown keys. Writing always emits success and adds each other field only when
 * it is non-null.
 */
package com.bratevex.models.room.model.payment

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PaymentMethodsResponse : SimpleResponse() {

    /**
     * This is null when the key was absent or null in the JSON, while an empty JSON array gives an
     * empty list, so callers can tell the two cases apart.
     */
    @Transient
    var paymentMethods : List<PaymentMethod>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PaymentMethodsResponse>() {

        /**
         * The anonymous TypeToken keeps the PaymentMethod element type that List::class.java would
         * erase, so Gson can build each element as a PaymentMethod.
         */
        private val paymentMethodListAdapter : TypeAdapter<List<PaymentMethod>> = gson.getAdapter(object : TypeToken<List<PaymentMethod>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): PaymentMethodsResponse? {
            // A JSON null is consumed here and returned as a null response.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val model = PaymentMethodsResponse()

            jsonReader.beginObject()

            var name: String
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName()
                // Null values are skipped before dispatch, so
                // {"paymentMethods":null,"success":false} leaves paymentMethods null and sets
                // success to false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Any key not listed is skipped in full, nested values included, so the reader is
                // always positioned at the next name.
                when (name) {
                    "success" -> {
                        model.success = booleanAdapter.read(jsonReader)
                    }
                    "paymentMethods" -> {
                        model.paymentMethods = paymentMethodListAdapter.read(jsonReader)
                    }
                    "error" -> {
                        model.error = stringAdapter.read(jsonReader)
                    }
                    "message" -> {
                        model.message = stringAdapter.read(jsonReader)
                    }
                    "callToAction" -> {
                        model.callToAction = callToActionAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()

            return model
        }

        override fun write(jsonWriter: JsonWriter, paymentMethodsResponse: PaymentMethodsResponse) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, paymentMethodsResponse.success)

            paymentMethodsResponse.error?.let { error ->
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            paymentMethodsResponse.message?.let { message ->
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            paymentMethodsResponse.callToAction?.let {  callToAction ->
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            // The key is left out entirely when the list is null, so reading the output back
            // yields null again, while an empty list is written as [].
            paymentMethodsResponse.paymentMethods?.let { paymentMethods ->
                jsonWriter.name("paymentMethods")
                paymentMethodListAdapter.write(jsonWriter, paymentMethods)
            }

            jsonWriter.endObject()
        }
    }
}
