/*
 * Groups a cart's shipping choices: a list of ShippingOptionPresentation, a list of
 * ShippingMessage and a CallToAction. It has no Room or Parcelable support, and its nested
 * GsonTypeAdapter is its hand-written JSON form, passing each list and the call to action to
 * adapters fetched from Gson. Every field is nullable and starts null, so a missing key and an
 * explicit JSON null both leave it null.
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
 * The shipping choices of a cart: options, messages and a button.
 */
class ShippingOptionView {
    @SerializedName("options")
    @Transient
    var options: List<ShippingOptionPresentation>? = null

    @SerializedName("messages")
    @Transient
    var messages: List<ShippingMessage>? = null

    @SerializedName("cta")
    @Transient
    var cta: CallToAction? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOptionView>() {
        /**
         * The list adapters come from parameterized TypeTokens so that Gson resolves the element
         * type. Each element then goes through the adapter Gson holds for
         * ShippingOptionPresentation or ShippingMessage.
         */
        private val listShippingOptionPresentationAdapter: TypeAdapter<List<ShippingOptionPresentation>> = gson.getAdapter(object : TypeToken<List<ShippingOptionPresentation>>() {})
        private val listShippingMessageAdapter: TypeAdapter<List<ShippingMessage>> = gson.getAdapter(object : TypeToken<List<ShippingMessage>>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})

        /**
         * Each field is written only when it is non-null, so a view with nothing set writes {}.
         */
        override fun write(jsonWriter: JsonWriter, value: ShippingOptionView) {
            jsonWriter.beginObject()
            value.options?.let {
                jsonWriter.name("options")
                listShippingOptionPresentationAdapter.write(jsonWriter, it)
            }
            value.messages?.let {
                jsonWriter.name("messages")
                listShippingMessageAdapter.write(jsonWriter, it)
            }
            value.cta?.let {
                jsonWriter.name("cta")
                callToActionAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShippingOptionView? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingOptionView()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // An empty JSON array reads as an empty list, not null, so callers can tell an
                // empty options list from a missing one.
                when (name) {
                    "options" -> result.options = listShippingOptionPresentationAdapter.read(jsonReader)
                    "messages" -> result.messages = listShippingMessageAdapter.read(jsonReader)
                    "cta" -> result.cta = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
