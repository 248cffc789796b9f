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

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CartItemError>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})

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
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
