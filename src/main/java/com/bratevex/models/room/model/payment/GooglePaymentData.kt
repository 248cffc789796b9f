/*
 * Holds the payment method and shipping address parts of a Google Pay result and maps them to and
 * from JSON. Each nested object is handed to the adapter that Gson supplies for its type. Writing
 * leaves out a part that is null, and reading fills only the parts present with non-null values,
 * skipping other keys.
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
 * What Google Pay returns: the payment method and the shipping address.
 */
class GooglePaymentData {
    @SerializedName("paymentMethodData")
    @Transient
    var paymentMethodData: GooglePaymentMethodData? = null

    @SerializedName("shippingAddress")
    @Transient
    var shippingAddress: GoogleShippingAddress? = null

    /**
     * Both nested adapters are resolved once from the Gson instance when this adapter is built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GooglePaymentData>() {
        private val googlePaymentMethodDataAdapter: TypeAdapter<GooglePaymentMethodData> = gson.getAdapter(object : TypeToken<GooglePaymentMethodData>() {})
        private val googleShippingAddressAdapter: TypeAdapter<GoogleShippingAddress> = gson.getAdapter(object : TypeToken<GoogleShippingAddress>() {})

        override fun write(jsonWriter: JsonWriter, value: GooglePaymentData) {
            jsonWriter.beginObject()
            // A null paymentMethodData writes no key, so an empty GooglePaymentData becomes {}.
            value.paymentMethodData?.let {
                jsonWriter.name("paymentMethodData")
                googlePaymentMethodDataAdapter.write(jsonWriter, it)
            }
            value.shippingAddress?.let {
                jsonWriter.name("shippingAddress")
                googleShippingAddressAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GooglePaymentData? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GooglePaymentData()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Each nested value is parsed in full by its own adapter before the loop reads the
                // next name. For example {"shippingAddress":{"postalCode":"1"}} leaves
                // paymentMethodData null and sets shippingAddress to whatever the address adapter
                // returns.
                when (name) {
                    "paymentMethodData" -> result.paymentMethodData = googlePaymentMethodDataAdapter.read(jsonReader)
                    "shippingAddress" -> result.shippingAddress = googleShippingAddressAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
