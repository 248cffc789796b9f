/*
 * Holds an optional cart id and optional Products price arguments, and converts them to and from a
 * JSON object with camelCase keys through the nested Gson adapter. Both fields are @Transient, so
 * Gson's reflective serialization skips them and the adapter maps them by name.
 */
package com.bratevex.models.room.model.loyalty

import com.bratevex.models.room.model.products.Products
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LoyaltyFlowContext {
    @Transient
    var cartId: Long? = null

    @Transient
    var productPriceArgs: Products? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyFlowContext>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        /**
         * Products is written and read by whatever adapter the supplied Gson provides for that
         * class.
         */
        private val productsAdapter: TypeAdapter<Products> = gson.getAdapter(Products::class.java)

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyFlowContext: LoyaltyFlowContext) {
            // Null fields are omitted, so a context with neither value writes {} and reads back as
            // an instance with both fields null.
            jsonWriter.beginObject()
            val cartId = loyaltyFlowContext.cartId
            if (cartId != null) {
                jsonWriter.name("cartId")
                longAdapter.write(jsonWriter, cartId)
            }
            val productPriceArgs = loyaltyFlowContext.productPriceArgs
            if (productPriceArgs != null) {
                jsonWriter.name("productPriceArgs")
                productsAdapter.write(jsonWriter, productPriceArgs)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyFlowContext? {
            var loyaltyFlowContext: LoyaltyFlowContext? = null
            // A token that is not an object must be JSON null, which is consumed and returned as
            // null; nextNull throws for anything else.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                loyaltyFlowContext = LoyaltyFlowContext()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value is consumed and skipped, leaving that field null. Unknown keys,
                    // such as a PascalCase "CartId", are skipped as well.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "cartId" -> loyaltyFlowContext.cartId = longAdapter.read(jsonReader)
                        "productPriceArgs" -> loyaltyFlowContext.productPriceArgs = productsAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return loyaltyFlowContext
        }
    }
}
