/*
 * Holds the type and token strings of a Google Pay tokenization result and maps them to and from a
 * flat JSON object with a hand-written Gson adapter. Either string may be null. A null one is not
 * written, and a missing or null key leaves it null on reading.
 */
package com.bratevex.models.room.model.payment

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The token of a Google Pay payment.
 */
class GooglePaymentMethodTokenizationData {
    @SerializedName("type")
    @Transient
    var type: String? = null

    @SerializedName("token")
    @Transient
    var token: String? = null

    /**
     * One String adapter, taken once from the Gson instance, serves both keys.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GooglePaymentMethodTokenizationData>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * With type "A" and token null, the output is {"type":"A"}.
         */
        override fun write(jsonWriter: JsonWriter, value: GooglePaymentMethodTokenizationData) {
            jsonWriter.beginObject()
            value.type?.let {
                jsonWriter.name("type")
                stringAdapter.write(jsonWriter, it)
            }
            value.token?.let {
                jsonWriter.name("token")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GooglePaymentMethodTokenizationData? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GooglePaymentMethodTokenizationData()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A value that is an object or array, such as "token":{"a":1}, makes Gson's String
                // adapter throw rather than be skipped. Numbers and booleans are read as their
                // text, and only unknown keys are skipped.
                when (name) {
                    "type" -> result.type = stringAdapter.read(jsonReader)
                    "token" -> result.token = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
