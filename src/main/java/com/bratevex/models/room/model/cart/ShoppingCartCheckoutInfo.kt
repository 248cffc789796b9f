/*
 * Wraps one optional Pricing as the cost of a checkout and maps it to and from JSON with a
 * hand-written Gson adapter. price is transient, so Gson's reflective path would skip it; the
 * adapter writes and reads the price key itself.
 */
package com.bratevex.models.room.model.cart

import com.bratevex.models.room.model.products.Pricing
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * What a cart checkout costs.
 */
class ShoppingCartCheckoutInfo {
    @SerializedName("price")
    @Transient
    var price: Pricing? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShoppingCartCheckoutInfo>() {
        private val pricingAdapter: TypeAdapter<Pricing> = gson.getAdapter(object : TypeToken<Pricing>() {})

        /**
         * An info with no price writes {}. Reading {} or {"price":null} gives back an info whose
         * price is null, not a null info.
         */
        override fun write(jsonWriter: JsonWriter, value: ShoppingCartCheckoutInfo) {
            jsonWriter.beginObject()
            value.price?.let {
                jsonWriter.name("price")
                pricingAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Only a top-level JSON null makes read return null. Any object, even one with only
         * unknown keys, yields an instance.
         */
        override fun read(jsonReader: JsonReader): ShoppingCartCheckoutInfo? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShoppingCartCheckoutInfo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "price" -> result.price = pricingAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
