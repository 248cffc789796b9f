/*
 * Builds the request body for adding a product, group or book to the cart, optionally as a gift,
 * and converts it with a nested Gson adapter. The fields are transient, so Gson's reflection skips
 * them by default. The adapter writes only the non-null ones, in the order productId, groupId,
 * bookId, gift. The gift details go out under the key "gift" rather than the property name. They
 * come back through the adapter the Gson instance has for ShoppingCartGiftDetails.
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
 * Request to put an item in the cart.
 */
class NewShoppingCartItem() {
    /**
     * Passes the three ids to the other constructor, then adds the gift details. These may be
     * null, and are then left out of the JSON.
     */
    constructor(productId: Long?, groupId: Long?, bookId: String?, giftDetails: ShoppingCartGiftDetails?) : this(productId, groupId, bookId) {
        this.giftDetails = giftDetails
    }

    /**
     * Any of the three ids may be null. For example, (7, null, null) writes {"productId":7} only.
     */
    constructor(productId: Long?, groupId: Long?, bookId: String?) : this() {
        this.productId = productId
        this.groupId = groupId
        this.bookId = bookId
    }

    @SerializedName("productId")
    @Transient
    var productId: Long? = null

    @SerializedName("groupId")
    @Transient
    var groupId: Long? = null

    @SerializedName("bookId")
    @Transient
    var bookId: String? = null

    @SerializedName("gift")
    @Transient
    var giftDetails: ShoppingCartGiftDetails? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NewShoppingCartItem>() {
        /**
         * Taken by class rather than by TypeToken, which yields the same adapter for a non-generic
         * class.
         */
        private val giftAdapter: TypeAdapter<ShoppingCartGiftDetails> = gson.getAdapter(ShoppingCartGiftDetails::class.java)
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: NewShoppingCartItem) {
            jsonWriter.beginObject()
            // Its callers pass the cart item's nullable product id; a null id is left out.
            value.productId?.let {
                jsonWriter.name("productId")
                longAdapter.write(jsonWriter, it)
            }
            value.groupId?.let {
                jsonWriter.name("groupId")
                longAdapter.write(jsonWriter, it)
            }
            value.bookId?.let {
                jsonWriter.name("bookId")
                stringAdapter.write(jsonWriter, it)
            }
            value.giftDetails?.let {
                jsonWriter.name("gift")
                giftAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): NewShoppingCartItem? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = NewShoppingCartItem()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // productId and groupId both stay null when absent. The let on productId only
                // skips assigning a null that the adapter returns.
                when (name) {
                    "productId" -> longAdapter.read(jsonReader)?.let { result.productId = it }
                    "groupId" -> result.groupId = longAdapter.read(jsonReader)
                    "bookId" -> result.bookId = stringAdapter.read(jsonReader)
                    "gift" -> result.giftDetails = giftAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
