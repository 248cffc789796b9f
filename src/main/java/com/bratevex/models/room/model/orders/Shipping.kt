/*
 * Maps a record made of an address id, group id and product id, plus an optional quantity and
 * order id, to and from a flat JSON object through a custom Gson adapter. All five fields are
 * transient, so Gson's reflective path skips them and only GsonTypeAdapter serializes them. The
 * three ids are non-null Longs that default to 0, while quantity and orderId stay null until set.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Shipping {

    /**
     * This is non-null with a default of 0. A JSON object that lacks this key, or gives it null,
     * reads back as 0, not as absent.
     */
    @Transient var shippingAddressId: Long = 0
    @Transient var groupId: Long = 0
    @Transient var productId: Long = 0
    /**
     * These are nullable, unlike the ids, so a missing quantity or orderId can be told apart from
     * zero.
     */
    @Transient var quantity: Int? = null
    @Transient var orderId: Long? = null

    constructor() {}

    constructor(shippingAddressId: Long,
                groupId: Long,
                productId: Long,
                quantity: Int?,
                orderId: Long?) {
        this.shippingAddressId = shippingAddressId
        this.groupId = groupId
        this.productId = productId
        this.quantity = quantity
        this.orderId = orderId
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Shipping>() {

        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)

        override fun read(jsonReader: JsonReader): Shipping? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { jsonReader.nextNull(); return null }

            val shipping = Shipping()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped, so the ids stay 0 and the nullable fields stay null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any key outside these five has its value skipped.
                when (name ?: "") {
                    "shippingAddressId" -> shipping.shippingAddressId = longAdapter.read(jsonReader)
                    "groupId" -> shipping.groupId = longAdapter.read(jsonReader)
                    "productId" -> shipping.productId = longAdapter.read(jsonReader)
                    "quantity" -> shipping.quantity = intAdapter.read(jsonReader)
                    "orderId" -> shipping.orderId = longAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return shipping
        }

        override fun write(jsonWriter: JsonWriter, shipping: Shipping) {
            jsonWriter.beginObject()
            // The three ids are non-null, so their let blocks always run and they are always
            // written, 0 included. quantity and orderId are written only when set. For example,
            // Shipping(5, 2, 9, null, null) writes
            // {"shippingAddressId":5,"groupId":2,"productId":9}.
            shipping.shippingAddressId?.let {jsonWriter.name("shippingAddressId"); longAdapter.write(jsonWriter, it)}
            shipping.groupId?.let {jsonWriter.name("groupId"); longAdapter.write(jsonWriter, it)}
            shipping.productId?.let {jsonWriter.name("productId"); longAdapter.write(jsonWriter, it)}
            shipping.quantity?.let {jsonWriter.name("quantity"); intAdapter.write(jsonWriter, it)}
            shipping.orderId?.let {jsonWriter.name("orderId"); longAdapter.write(jsonWriter, it)}
            jsonWriter.endObject()
        }
    }
}
