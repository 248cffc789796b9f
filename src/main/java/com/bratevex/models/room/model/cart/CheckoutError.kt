package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The errors of a cart checkout.
 */
class CheckoutError {
    @SerializedName("flags")
    @Transient
    var flags: List<String>? = null

    @SerializedName("presentation")
    @Transient
    var presentation: ErrorPresentation? = null

    /**
     * The flags the server sets on the error, by name.
     */
    enum class Flag {
        INVALID_CART_ITEMS,
    }

    /**
     * True when the server set this flag.
     */
    fun contains(flag: Flag): Boolean = flags?.contains(flag.name) == true

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CheckoutError>() {
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val presentationAdapter: TypeAdapter<ErrorPresentation> = gson.getAdapter(object : TypeToken<ErrorPresentation>() {})

        override fun write(jsonWriter: JsonWriter, value: CheckoutError) {
            jsonWriter.beginObject()
            value.flags?.let {
                jsonWriter.name("flags")
                listStringAdapter.write(jsonWriter, it)
            }
            value.presentation?.let {
                jsonWriter.name("presentation")
                presentationAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CheckoutError? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CheckoutError()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "flags" -> result.flags = listStringAdapter.read(jsonReader)
                    "presentation" -> result.presentation = presentationAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
