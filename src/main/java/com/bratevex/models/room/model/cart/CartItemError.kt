/*
 * Holds the error for one cart item: a message, a call-to-action, the item's id, nested CartError
 * entries and flag strings. A hand-written Gson adapter converts it. Writing emits only the
 * non-null fields. The two lists go through element adapters from the Gson instance, so each
 * CartError inside Errors is handled the way that instance handles CartError. Reading matches keys
 * case-sensitively, and here the id, errors and flags use capitalised keys. An incoming "itemId"
 * key is therefore skipped and itemId stays null. The backing fields are transient, so Gson's
 * reflection skips them by default and the nested adapter carries them.
 */
package com.bratevex.models.room.model.cart

import com.bratevex.models.room.model.common.CallToAction
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * An error about one cart item, with a button.
 */
class CartItemError {
    @SerializedName("message")
    @Transient
    var message: String? = null

    @SerializedName("callToAction")
    @Transient
    var callToAction: CallToAction? = null

    @SerializedName("ItemId")
    @Transient
    var itemId: Long? = null

    @SerializedName("Errors")
    @Transient
    var errors: List<CartError>? = null

    /**
     * Flag names are kept as plain strings. contains compares them with the names of
     * CheckoutItemError.Flag constants in exact case, so INCOMPATIBLE_SHIPPING matches only that
     * exact string. A null list counts as no flag set.
     */
    @SerializedName("Flags")
    @Transient
    var flags: List<String>? = null

    /**
     * True when the server set this flag on the item.
     */
    fun contains(flag: CheckoutItemError.Flag): Boolean = flags?.contains(flag.name) == true

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CartItemError>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * Conversion of each list element is delegated to the Gson instance passed in. These
         * adapters are built once here and reused on every read and write.
         */
        private val listCartErrorAdapter: TypeAdapter<List<CartError>> = gson.getAdapter(object : TypeToken<List<CartError>>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        override fun write(jsonWriter: JsonWriter, value: CartItemError) {
            jsonWriter.beginObject()
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.itemId?.let {
                jsonWriter.name("ItemId")
                longAdapter.write(jsonWriter, it)
            }
            value.errors?.let {
                jsonWriter.name("Errors")
                listCartErrorAdapter.write(jsonWriter, it)
            }
            value.flags?.let {
                jsonWriter.name("Flags")
                listStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CartItemError? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CartItemError()
            jsonReader.beginObject()
            // A repeated key overwrites the earlier value. A key holding a JSON null is skipped,
            // so it cannot clear a value set before it: {"ItemId":5,"ItemId":null} leaves itemId
            // at 5.
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "ItemId" -> result.itemId = longAdapter.read(jsonReader)
                    "Errors" -> result.errors = listCartErrorAdapter.read(jsonReader)
                    "Flags" -> result.flags = listStringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
