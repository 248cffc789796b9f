/*
 * Converts a PayPal pre-approval response between JSON and the model, using a nested Gson
 * TypeAdapter for both directions. Its two transient string properties, the pre-approval key and
 * URL, are ignored by Gson's reflection and handled here together with SimpleResponse's success,
 * error, message and callToAction. Reading matches keys in any order and drops null values and
 * unknown keys. Writing always emits success, then each other field only when it is non-null.
 */
package com.bratevex.models.room.model.payment

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PaypalPreApproval : SimpleResponse() {

    /**
     * The JSON key is "preapprovalKey" with a lowercase a, unlike the property name. The adapter
     * below matches that spelling explicitly in both read and write.
     */
    @SerializedName("preapprovalKey")
    @Transient
    var preApprovalKey: String? = null

    /**
     * This is read and written under the key "preApprovalUrl", the same spelling as the property.
     */
    @Transient
    var preApprovalUrl: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PaypalPreApproval>() {

        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val callToActionAdapter : TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): PaypalPreApproval? {
            // A JSON null is consumed and turned into a null result.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val model = PaypalPreApproval()

            jsonReader.beginObject()

            var name: String
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName()
                // Null values are skipped, so the field keeps its default;
                // {"preapprovalKey":null,"preApprovalUrl":"x"} sets only the URL.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Key matching is case-sensitive, so "preApprovalKey" falls to the else branch and
                // is skipped; only "preapprovalKey" fills the key.
                when (name) {
                    "success" -> {
                        model.success = booleanAdapter.read(jsonReader)
                    }
                    "preApprovalUrl" -> {
                        model.preApprovalUrl = stringAdapter.read(jsonReader)
                    }
                    "error" -> {
                        model.error = stringAdapter.read(jsonReader)
                    }
                    "message" -> {
                        model.message = stringAdapter.read(jsonReader)
                    }
                    "preapprovalKey" -> {
                        model.preApprovalKey = stringAdapter.read(jsonReader)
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

        /**
         * The output key order is success, error, message, callToAction, preApprovalUrl,
         * preapprovalKey; absent optional fields are left out rather than written as null.
         */
        override fun write(jsonWriter: JsonWriter, paypalPreApproval: PaypalPreApproval) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, paypalPreApproval.success)

            paypalPreApproval.error?.let { error ->
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            paypalPreApproval.message?.let { message ->
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            paypalPreApproval.callToAction?.let {  callToAction ->
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            paypalPreApproval.preApprovalUrl?.let { preApprovalUrl ->
                jsonWriter.name("preApprovalUrl")
                stringAdapter.write(jsonWriter, preApprovalUrl)
            }

            paypalPreApproval.preApprovalKey?.let { preapprovalKey ->
                jsonWriter.name("preapprovalKey")
                stringAdapter.write(jsonWriter, preapprovalKey)
            }

            jsonWriter.endObject()
        }
    }
}
