/*
 * Holds the result of a checkout request and converts it to and from JSON by hand. Every field is
 * marked transient, so Gson's default reflective handling skips them. The nested GsonTypeAdapter
 * alone decides the JSON keys, reusing the names from the SerializedName annotations. Writing
 * always emits the Long and Int fields and omits the nullable ones when they are null. Reading
 * fills a fresh instance key by key and leaves the defaults for anything absent or null.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CheckoutResponse {
    @SerializedName("CartId")
    @Transient
    var cartId: Long = 0

    /**
     * Filled from the MasterOrderId key, not from a key named after the property.
     */
    @SerializedName("MasterOrderId")
    @Transient
    var id: Long = 0

    @SerializedName("Message")
    @Transient
    var message: String? = null

    @SerializedName("DetailedMessage")
    @Transient
    var detailedMessage: String? = null

    @SerializedName("ErrorFlags")
    @Transient
    var errorFlagsRaw: Int = 0

    @SerializedName("ItemErrors")
    @Transient
    var itemErrors: List<CheckoutItemError>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CheckoutResponse>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        /**
         * A TypeToken is needed so Gson builds a list adapter that knows the element type, which a
         * plain List class would lose to erasure.
         */
        private val checkoutItemErrorListAdapter = gson.getAdapter(object : TypeToken<List<CheckoutItemError>>() {})
        /**
         * Example: cartId 7 with everything else unset writes
         * {"CartId":7,"MasterOrderId":0,"ErrorFlags":0}, because the two nullable strings and the
         * list are left out when null.
         */
        override fun write(writer: JsonWriter, obj: CheckoutResponse) {
            writer.beginObject()
            val field_cartId = obj.cartId
            writer.name("CartId")
            longAdapter.write(writer, field_cartId)
            val field_masterOrderId = obj.id
            writer.name("MasterOrderId")
            longAdapter.write(writer, field_masterOrderId)
            if (obj.message != null) {
                writer.name("Message")
                stringAdapter.write(writer, obj.message)
            }
            if (obj.detailedMessage != null) {
                writer.name("DetailedMessage")
                stringAdapter.write(writer, obj.detailedMessage)
            }
            val field_errorFlagsRaw = obj.errorFlagsRaw
            writer.name("ErrorFlags")
            intAdapter.write(writer, field_errorFlagsRaw)
            if (obj.itemErrors != null) {
                writer.name("ItemErrors")
                checkoutItemErrorListAdapter.write(writer, obj.itemErrors)
            }
            writer.endObject()
        }

        override fun read(reader: JsonReader): CheckoutResponse? {
            var _instance: CheckoutResponse? = null
            // A JSON null gives a null result once the token is consumed, so the reader is left
            // positioned for the caller.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return _instance
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                _instance = CheckoutResponse()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    // Null values are skipped before dispatch, which keeps the defaults and stops
                    // a null from the Long or Int adapters reaching the non-null fields.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    when (_name) {
                        "CartId" -> {
                            _instance.cartId = longAdapter.read(reader)
                        }
                        "MasterOrderId" -> {
                            _instance.id = longAdapter.read(reader)
                        }
                        "Message" -> {
                            _instance.message = stringAdapter.read(reader)
                        }
                        "DetailedMessage" -> {
                            _instance.detailedMessage = stringAdapter.read(reader)
                        }
                        "ErrorFlags" -> {
                            _instance.errorFlagsRaw = intAdapter.read(reader)
                        }
                        "ItemErrors" -> {
                            _instance.itemErrors = checkoutItemErrorListAdapter.read(reader)
                        }
                        else -> {
                            // Unknown keys are consumed whole so the loop stays aligned on the
                            // next name.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return _instance
            } else {
                reader.nextNull()
                return _instance
            }
        }
    }
}
