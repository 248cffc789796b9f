package com.bratevex.models.room.model.cart

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The cart: its id, items, coupon code and gift note.
 */
@Entity(tableName = "shoppingcart")
class ShoppingCart {
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("items")
    @Transient
    @ColumnInfo
    var items: List<ShoppingCartItem>? = null

    @SerializedName("couponCode")
    @Transient
    @ColumnInfo
    var couponCode: String? = null

    @SerializedName("giftNote")
    @Transient
    @ColumnInfo
    var giftNote: String? = null

    @SerializedName("shippingGrade")
    @Transient
    @ColumnInfo
    var shippingGrade: Int? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShoppingCart>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val listShoppingCartItemAdapter: TypeAdapter<List<ShoppingCartItem>> = gson.getAdapter(object : TypeToken<List<ShoppingCartItem>>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ShoppingCart) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.items?.let {
                jsonWriter.name("items")
                listShoppingCartItemAdapter.write(jsonWriter, it)
            }
            value.couponCode?.let {
                jsonWriter.name("couponCode")
                stringAdapter.write(jsonWriter, it)
            }
            value.giftNote?.let {
                jsonWriter.name("giftNote")
                stringAdapter.write(jsonWriter, it)
            }
            value.shippingGrade?.let {
                jsonWriter.name("shippingGrade")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShoppingCart? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShoppingCart()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "items" -> result.items = listShoppingCartItemAdapter.read(jsonReader)
                    "couponCode" -> result.couponCode = stringAdapter.read(jsonReader)
                    "giftNote" -> result.giftNote = stringAdapter.read(jsonReader)
                    "shippingGrade" -> result.shippingGrade = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
