/*
 * Wraps a single optional nonce string and maps it to and from JSON as {"nonce":...} with a
 * hand-written Gson adapter. A null nonce is written as {}, and reading {} or {"nonce":null}
 * leaves it null.
 */
package com.bratevex.models.room.model.payment

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A PayPal nonce from Braintree.
 */
class PayPalBraintreeNonce() {
    /**
     * Lets callers set the nonce in one step. A null argument is allowed and gives the same state
     * as the no-argument constructor.
     */
    constructor(nonce: String?) : this() {
        this.nonce = nonce
    }

    @SerializedName("nonce")
    @Transient
    var nonce: String? = null

    /**
     * The String adapter is taken once from the Gson instance and is reused for every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PayPalBraintreeNonce>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: PayPalBraintreeNonce) {
            jsonWriter.beginObject()
            value.nonce?.let {
                jsonWriter.name("nonce")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PayPalBraintreeNonce? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PayPalBraintreeNonce()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any key other than "nonce" is skipped, so {"nonce":"n","type":"x"} gives nonce
                // "n"; a repeated nonce key keeps the last value.
                when (name) {
                    "nonce" -> result.nonce = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
