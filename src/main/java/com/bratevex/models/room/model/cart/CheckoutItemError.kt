/*
 * Groups the errors reported for one item at checkout: its id, a list of CartItemError entries and
 * flag strings. Each entry can carry its own list of CartError. The nested adapter writes itemId,
 * errors and flags in that order and omits whichever is null. It reads them back by exact key,
 * dropping nulls and unknown keys. contains tests the flag strings against the Flag enum by
 * constant name. The fields are transient, so Gson's reflection skips them by default and this
 * adapter is the path their data takes.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The errors of one cart item in a checkout.
 */
class CheckoutItemError {
    @SerializedName("itemId")
    @Transient
    var itemId: Long? = null

    @SerializedName("errors")
    @Transient
    var errors: List<CartItemError>? = null

    @SerializedName("flags")
    @Transient
    var flags: List<String>? = null

    /**
     * The flags the server sets on the error, by name.
     */
    enum class Flag {
        /**
         * Matched against the flag strings by name. A string with other casing or spelling makes
         * contains return false rather than fail.
         */
        INCOMPATIBLE_SHIPPING,
    }

    /**
     * True when the server set this flag.
     */
    fun contains(flag: Flag): Boolean = flags?.contains(flag.name) == true

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CheckoutItemError>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * The errors list is read and written element by element through the adapter this Gson
         * instance has for CartItemError. Its nested CartError lists follow the same route,
         * however deep the JSON goes.
         */
        private val listCartItemErrorAdapter: TypeAdapter<List<CartItemError>> = gson.getAdapter(object : TypeToken<List<CartItemError>>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        override fun write(jsonWriter: JsonWriter, value: CheckoutItemError) {
            jsonWriter.beginObject()
            value.itemId?.let {
                jsonWriter.name("itemId")
                longAdapter.write(jsonWriter, it)
            }
            value.errors?.let {
                jsonWriter.name("errors")
                listCartItemErrorAdapter.write(jsonWriter, it)
            }
            value.flags?.let {
                jsonWriter.name("flags")
                listStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CheckoutItemError? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CheckoutItemError()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "itemId" -> result.itemId = longAdapter.read(jsonReader)
                    "errors" -> result.errors = listCartItemErrorAdapter.read(jsonReader)
                    "flags" -> result.flags = listStringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
