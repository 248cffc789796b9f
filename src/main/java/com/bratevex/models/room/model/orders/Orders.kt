/*
 * Carries an order's group and book ids, three numeric ids, a coupon code and a quantity, and
 * converts them to and from JSON through its nested GsonTypeAdapter. The three Long ids are
 * non-null and default to 0, while the other fields are nullable. This split decides which keys
 * write always emits and what a missing or null key leaves behind on read. The JSON keys are
 * spelled exactly like the properties.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Orders {
    /**
     * Because every field is transient, Gson's reflective handling skips all of them, and only
     * GsonTypeAdapter decides the JSON.
     */
    @Transient
    var groupId: String? = null
    @Transient
    var bookId: String? = null
    /**
     * Defaults to 0, which is the value write emits when the id was never set, because a non-null
     * Long is never left out.
     */
    @Transient
    var paymentMethodId: Long = 0
    @Transient
    var shippingAddressId: Long = 0
    @Transient
    var productId: Long = 0
    @Transient
    var couponCode: String? = null
    @Transient
    var quantity: Int? = null

    /**
     * Gets string, long and int adapters from the given Gson once and reuses them for every write
     * and read.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Orders>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)

        override fun write(jsonWriter: JsonWriter, orders: Orders) {
            jsonWriter.beginObject()
            orders.groupId?.let { value ->
                jsonWriter.name("groupId")
                stringAdapter.write(jsonWriter, value)
            }
            orders.bookId?.let { value ->
                jsonWriter.name("bookId")
                stringAdapter.write(jsonWriter, value)
            }
            // let on a non-null Long always runs, so these three ids are written on every call,
            // including 0. A fresh Orders writes
            // {"paymentMethodId":0,"shippingAddressId":0,"productId":0}.
            orders.paymentMethodId.let { value ->
                jsonWriter.name("paymentMethodId")
                longAdapter.write(jsonWriter, value)
            }
            orders.shippingAddressId.let { value ->
                jsonWriter.name("shippingAddressId")
                longAdapter.write(jsonWriter, value)
            }
            orders.productId.let { value ->
                jsonWriter.name("productId")
                longAdapter.write(jsonWriter, value)
            }
            // The nullable fields, couponCode and quantity among them, are omitted when null
            // rather than written as JSON null.
            orders.couponCode?.let { value ->
                jsonWriter.name("couponCode")
                stringAdapter.write(jsonWriter, value)
            }
            orders.quantity?.let { value ->
                jsonWriter.name("quantity")
                intAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }

        /**
         * Unknown keys are skipped and missing keys keep their defaults. For example,
         * {"productId":7} gives productId 7, the other two Longs 0, and the remaining fields null.
         */
        override fun read(jsonReader: JsonReader): Orders? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            
            // anything other than an object is expected to be a null token
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val returnValue = Orders()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val currentField: String = jsonReader.nextName()
                // Skipping nulls here also keeps a JSON null from reaching the non-null Long
                // properties through longAdapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when(currentField) { 
                    "groupId" ->
                        {
                        returnValue.groupId = stringAdapter.read(jsonReader)
                        }
                    "bookId" ->
                        {
                        returnValue.bookId = stringAdapter.read(jsonReader)
                        }
                    "paymentMethodId" ->
                        {
                        returnValue.paymentMethodId = longAdapter.read(jsonReader)
                        }
                    "shippingAddressId" ->
                        {
                        returnValue.shippingAddressId = longAdapter.read(jsonReader)
                        }
                    "productId" ->
                        {
                        returnValue.productId = longAdapter.read(jsonReader)
                        }
                    "couponCode" ->
                        {
                        returnValue.couponCode = stringAdapter.read(jsonReader)
                        }
                    "quantity" ->
                        {
                        returnValue.quantity = intAdapter.read(jsonReader)
                        }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return returnValue
        }
    } // end of com.bratevex.models.room.model.orders.Orders.GsonTypeAdapter
}
