/*
 * Converts a payment-method API response between JSON and the model by hand, using a nested Gson
 * TypeAdapter for both directions. The paymentMethod property is transient, so Gson's reflection
 * would skip it; this adapter reads and writes it together with the success, error, message and
 * callToAction fields inherited from SimpleResponse. Reading accepts keys in any order, ignores
 * unknown keys and null values, and leaves those fields at their defaults. Writing always emits
 * success first and each other field only when it is set.
 */
package com.bratevex.models.room.model.payment

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PaymentMethodResponse : SimpleResponse() {

    @Transient
    var paymentMethod: PaymentMethod? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PaymentMethodResponse>() {

        /**
         * The delegate adapters are fetched once from the Gson instance when the adapter is built,
         * then reused for every read and write.
         */
        private val paymentMethodAdapter: TypeAdapter<PaymentMethod> = gson.getAdapter(PaymentMethod::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): PaymentMethodResponse? {
            // A JSON null is consumed here and yields a null response rather than an empty model.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val model = PaymentMethodResponse()

            jsonReader.beginObject()

            var name: String
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName()
                // A field sent as null is skipped, so the model keeps its default; for example
                // {"success":true,"message":null} sets success to true and leaves message unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Any unmatched name falls to skipValue, which consumes the whole value, nested
                // objects included, so the loop stays aligned on the next name.
                when (name) {
                    "success" -> {
                        model.success = booleanAdapter.read(jsonReader)
                    }
                    "error" -> {
                        model.error = stringAdapter.read(jsonReader)
                    }
                    "message" -> {
                        model.message = stringAdapter.read(jsonReader)
                    }
                    "paymentMethod" -> {
                        model.paymentMethod = paymentMethodAdapter.read(jsonReader)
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

        override fun write(jsonWriter: JsonWriter, paymentMethodResponse: PaymentMethodResponse) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, paymentMethodResponse.success)

            paymentMethodResponse.error?.let { error ->
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            paymentMethodResponse.message?.let { message ->
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            paymentMethodResponse.callToAction?.let {  callToAction ->
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            // paymentMethod is written last, but reading does not depend on key order, so the
            // output still reads back into this class.
            paymentMethodResponse.paymentMethod?.let { paymentMethod ->
                jsonWriter.name("paymentMethod")
                paymentMethodAdapter.write(jsonWriter, paymentMethod)
            }

            jsonWriter.endObject()
        }
    }
}
