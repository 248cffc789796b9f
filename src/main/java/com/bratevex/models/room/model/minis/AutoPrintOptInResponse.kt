/*
 * Adds an auto-print opt-in record to the success, error, message and callToAction members of
 * SimpleResponse, with a nested GsonTypeAdapter that reads and writes all five as one JSON object.
 * The record travels under the key monthlyCreditAutoRedeemOptIn and is handed to whatever adapter
 * Gson supplies for AutoPrintOptIn, so that adapter decides how its inner keys are parsed. read
 * starts from a fresh instance and assigns only the keys it finds with non-null values. write
 * always emits success and emits the other four only when they are non-null.
 */
package com.bratevex.models.room.model.minis

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AutoPrintOptInResponse : SimpleResponse() {
    /**
     * The JSON key differs from the property name, and only the explicit string in the adapter
     * connects the two.
     */
    @Transient
    @SerializedName("monthlyCreditAutoRedeemOptIn")
    var autoPrintOptIn: AutoPrintOptIn? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AutoPrintOptInResponse>() {
        /**
         * Adapters are fetched from the Gson instance once at construction and reused for every
         * read and write.
         */
        private val autoPrintOptInAdapter: TypeAdapter<AutoPrintOptIn> =
            gson.getAdapter(AutoPrintOptIn::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> =
            gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): AutoPrintOptInResponse? {
            // Return null if null is received
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // Anything other than an object is handed to nextNull, which rejects it
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val response = AutoPrintOptInResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null member leaves the inherited default in place, e.g. "error": null leaves
                // error unset instead of calling stringAdapter.read.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "success" -> {
                        response.success = booleanAdapter.read(jsonReader)
                    }
                    "error" -> {
                        response.error = stringAdapter.read(jsonReader)
                    }
                    "monthlyCreditAutoRedeemOptIn" -> {
                        // Delegates the whole nested object; any exception from the nested adapter
                        // propagates out of this read.
                        response.autoPrintOptIn = autoPrintOptInAdapter.read(jsonReader)
                    }
                    "message" -> {
                        response.message = stringAdapter.read(jsonReader)
                    }
                    "callToAction" -> {
                        response.callToAction = callToActionAdapter.read(jsonReader)
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()

            return response
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, autoPrintOptInResponse: AutoPrintOptInResponse) {
            jsonWriter.beginObject()

            val success = autoPrintOptInResponse.success

            // success is written with no null check, so every output object carries it.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)


            autoPrintOptInResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }


            autoPrintOptInResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }


            autoPrintOptInResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }


            // Written last, so keys appear in this order on output, while read accepts them in any
            // order.
            autoPrintOptInResponse.autoPrintOptIn?.let {
                jsonWriter.name("monthlyCreditAutoRedeemOptIn")
                autoPrintOptInAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }
}
