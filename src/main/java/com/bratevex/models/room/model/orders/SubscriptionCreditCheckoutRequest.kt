/*
 * Collects an order id, parent and child group ids, a person id and a coupon code for a credit
 * checkout, and converts them to and from JSON. Every field is nullable, and the nested adapter
 * writes only the ones that are set, so the JSON object lists just the supplied keys. Reading
 * assigns each known key directly and skips the rest.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to check out a subscription book with a credit.
 */
class SubscriptionCreditCheckoutRequest {
    /**
     * Null means not supplied, and the field is then left out of the written JSON rather than sent
     * as null or 0.
     */
    @SerializedName("orderId")
    @Transient
    var orderId: Long? = null

    @SerializedName("parentGroupId")
    @Transient
    var parentGroupId: Long? = null

    @SerializedName("childGroupId")
    @Transient
    var childGroupId: Long? = null

    @SerializedName("personId")
    @Transient
    var personId: Long? = null

    @SerializedName("couponCode")
    @Transient
    var couponCode: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionCreditCheckoutRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * For example, orderId 5 with everything else null writes {"orderId":5}, and all fields
         * null writes {}.
         */
        override fun write(jsonWriter: JsonWriter, value: SubscriptionCreditCheckoutRequest) {
            jsonWriter.beginObject()
            value.orderId?.let {
                jsonWriter.name("orderId")
                longAdapter.write(jsonWriter, it)
            }
            value.parentGroupId?.let {
                jsonWriter.name("parentGroupId")
                longAdapter.write(jsonWriter, it)
            }
            value.childGroupId?.let {
                jsonWriter.name("childGroupId")
                longAdapter.write(jsonWriter, it)
            }
            value.personId?.let {
                jsonWriter.name("personId")
                longAdapter.write(jsonWriter, it)
            }
            value.couponCode?.let {
                jsonWriter.name("couponCode")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SubscriptionCreditCheckoutRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubscriptionCreditCheckoutRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Each field takes the adapter's result directly, so reading the output of write
                // restores the same set of nulls.
                when (name) {
                    "orderId" -> result.orderId = longAdapter.read(jsonReader)
                    "parentGroupId" -> result.parentGroupId = longAdapter.read(jsonReader)
                    "childGroupId" -> result.childGroupId = longAdapter.read(jsonReader)
                    "personId" -> result.personId = longAdapter.read(jsonReader)
                    "couponCode" -> result.couponCode = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
