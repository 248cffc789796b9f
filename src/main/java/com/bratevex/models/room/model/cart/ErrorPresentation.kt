/*
 * Describes the errors found on a cart: its id, a flag integer, cart-level errors and per-item
 * errors. Gson's reflective path skips the transient fields, and the nested adapter maps them to
 * the keys CartId, Flags, Errors and Itemized. On write, the id and flags are always present and
 * are zero when unset, while the two lists appear only when non-null. On read, each key found
 * fills its field, and unknown or null entries are passed over.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ErrorPresentation {
    @SerializedName("CartId")
    @Transient
    var cartId: Long = 0

    /**
     * The property name differs from its JSON key, Flags.
     */
    @SerializedName("Flags")
    @Transient
    var errorFlags: Int = 0

    @SerializedName("Errors")
    @Transient
    var errors: List<CartError>? = null

    /**
     * Per-item errors, stored under the key Itemized rather than the property name.
     */
    @SerializedName("Itemized")
    @Transient
    var itemErrors: List<CartItemError>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ErrorPresentation>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        /**
         * Separate TypeTokens keep the element types of the two lists apart, so each list is
         * parsed into its own error class.
         */
        private val cartErrorListAdapter = gson.getAdapter(object : TypeToken<List<CartError>>() {})
        private val cartItemErrorListAdapter = gson.getAdapter(object : TypeToken<List<CartItemError>>() {})
        override fun write(writer: JsonWriter, obj: ErrorPresentation) {
            writer.beginObject()
            val field_cartId = obj.cartId
            writer.name("CartId")
            longAdapter.write(writer, field_cartId)
            val field_errorFlags = obj.errorFlags
            writer.name("Flags")
            intAdapter.write(writer, field_errorFlags)
            if (obj.errors != null) {
                writer.name("Errors")
                cartErrorListAdapter.write(writer, obj.errors)
            }
            if (obj.itemErrors != null) {
                writer.name("Itemized")
                cartItemErrorListAdapter.write(writer, obj.itemErrors)
            }
            writer.endObject()
        }

        override fun read(reader: JsonReader): ErrorPresentation? {
            var _instance: ErrorPresentation? = null
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return _instance
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                _instance = ErrorPresentation()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    // JSON nulls are skipped, so cartId and errorFlags keep 0 and the lists stay
                    // null instead of receiving a null from an adapter.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    when (_name) {
                        "CartId" -> {
                            _instance.cartId = longAdapter.read(reader)
                        }
                        "Flags" -> {
                            _instance.errorFlags = intAdapter.read(reader)
                        }
                        "Errors" -> {
                            _instance.errors = cartErrorListAdapter.read(reader)
                        }
                        "Itemized" -> {
                            _instance.itemErrors = cartItemErrorListAdapter.read(reader)
                        }
                        else -> {
                            // Example: {"CartId":3,"Flags":1,"Extra":[]} yields cartId 3 and
                            // errorFlags 1, with Extra skipped here and both lists left null.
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
