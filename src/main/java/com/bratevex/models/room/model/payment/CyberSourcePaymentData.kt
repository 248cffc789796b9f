/*
 * Holds encrypted payment data, a payment type and a card number, and converts them to and from
 * JSON with a hand-written Gson adapter. Each of the three fields is optional. Writing leaves out
 * any field that is null, and reading sets only the keys that are present with non-null values,
 * skipping unknown ones. The paymentType value is written and read by whatever adapter the Gson
 * instance gives for CyberSourcePaymentType.
 */
package com.bratevex.models.room.model.payment

import com.bratevex.models.enums.CyberSourcePaymentType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Payment data for CyberSource.
 */
class CyberSourcePaymentData() {
    /**
     * Any argument may be null; a null one simply leaves that key out of the written JSON.
     */
    constructor(encryptedPaymentData: String?, paymentType: CyberSourcePaymentType?, cardNumber: String?) : this() {
        this.encryptedPaymentData = encryptedPaymentData
        this.paymentType = paymentType
        this.cardNumber = cardNumber
    }

    @SerializedName("encryptedPaymentData")
    @Transient
    var encryptedPaymentData: String? = null

    @SerializedName("paymentType")
    @Transient
    var paymentType: CyberSourcePaymentType? = null

    @SerializedName("cardNumber")
    @Transient
    var cardNumber: String? = null

    /**
     * Both delegate adapters come from the Gson instance passed in and are fetched once for each
     * adapter instance.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CyberSourcePaymentData>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val cyberSourcePaymentTypeAdapter: TypeAdapter<CyberSourcePaymentType> = gson.getAdapter(object : TypeToken<CyberSourcePaymentType>() {})

        /**
         * With all three fields null the output is the empty object {}, and reading {} back gives
         * an instance with all three still null.
         */
        override fun write(jsonWriter: JsonWriter, value: CyberSourcePaymentData) {
            jsonWriter.beginObject()
            value.encryptedPaymentData?.let {
                jsonWriter.name("encryptedPaymentData")
                stringAdapter.write(jsonWriter, it)
            }
            value.paymentType?.let {
                jsonWriter.name("paymentType")
                cyberSourcePaymentTypeAdapter.write(jsonWriter, it)
            }
            value.cardNumber?.let {
                jsonWriter.name("cardNumber")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CyberSourcePaymentData? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CyberSourcePaymentData()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A paymentType value is handed to the enum adapter as read, so what happens with
                // an unrecognised name depends on that adapter and not on this loop.
                when (name) {
                    "encryptedPaymentData" -> result.encryptedPaymentData = stringAdapter.read(jsonReader)
                    "paymentType" -> result.paymentType = cyberSourcePaymentTypeAdapter.read(jsonReader)
                    "cardNumber" -> result.cardNumber = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
