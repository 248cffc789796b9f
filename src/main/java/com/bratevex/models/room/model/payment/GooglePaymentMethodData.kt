/*
 * Holds a Google Pay payment method's description and tokenization data and maps them to and from
 * JSON by hand. The description goes through Gson's String adapter, and the tokenization data goes
 * through whatever adapter Gson supplies for GooglePaymentMethodTokenizationData. Absent or null
 * keys leave a field null, and null fields are left out when writing.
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
 * A Google Pay payment method.
 */
class GooglePaymentMethodData {
    @SerializedName("description")
    @Transient
    var description: String? = null

    @SerializedName("tokenizationData")
    @Transient
    var tokenizationData: GooglePaymentMethodTokenizationData? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GooglePaymentMethodData>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val googlePaymentMethodTokenizationDataAdapter: TypeAdapter<GooglePaymentMethodTokenizationData> = gson.getAdapter(object : TypeToken<GooglePaymentMethodTokenizationData>() {})

        /**
         * Keys are written in the order description, tokenizationData; reading does not rely on
         * that order.
         */
        override fun write(jsonWriter: JsonWriter, value: GooglePaymentMethodData) {
            jsonWriter.beginObject()
            value.description?.let {
                jsonWriter.name("description")
                stringAdapter.write(jsonWriter, it)
            }
            // A null tokenizationData writes no key, so reading the output back leaves it null
            // again.
            value.tokenizationData?.let {
                jsonWriter.name("tokenizationData")
                googlePaymentMethodTokenizationDataAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GooglePaymentMethodData? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GooglePaymentMethodData()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For input {"description":"d","type":"X"} the description is set,
                // tokenizationData stays null and skipValue consumes the unrelated "type" key.
                when (name) {
                    "description" -> result.description = stringAdapter.read(jsonReader)
                    "tokenizationData" -> result.tokenizationData = googlePaymentMethodTokenizationDataAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
