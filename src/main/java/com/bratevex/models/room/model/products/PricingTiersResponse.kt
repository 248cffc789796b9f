/*
 * Converts a pricing-tiers response to and from JSON by hand with a Gson TypeAdapter. The adapter
 * looks up one adapter per field type from the Gson instance, once, when it is built. Then read
 * walks the JSON object key by key into a new PricingTiersResponse, and write emits the fields
 * back. The tier list is marked @Transient, so it reaches JSON only through this adapter.
 */
package com.bratevex.models.room.model.products

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * This is just a response wrapper for PricingTier
 */
class PricingTiersResponse : SimpleResponse() {

    /**
     * Gson's reflective serialization skips transient fields by default, so only GsonTypeAdapter
     * reads and writes this list.
     */
    @Transient
    var tieredPrices: List<PricingTier>? = null

    /**
     * A TypeAdapter for serializing and deserializing a PricingTiersResponse object.
     *
     * @param gson The Gson instance to use for creating adapters.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PricingTiersResponse>() {
        /**
         * The anonymous TypeToken subclass keeps the element type PricingTier, which a plain List
         * class literal would lose to erasure.
         */
        private val pricingTierListAdapter = gson.getAdapter(object : TypeToken<List<PricingTier>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): PricingTiersResponse? {
            var reader = jsonReader

            // Anything other than an object is consumed as null
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            val obj = PricingTiersResponse()
            reader.beginObject()

            while (reader.hasNext()) {

                val _name = reader.nextName()

                // A null value is consumed and skipped, so the property keeps its default; for
                // example, "error": null leaves obj.error as it was instead of assigning null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                // Unknown keys fall through to skipValue and are ignored, and a key that appears
                // twice ends with its later value.
                when (_name) {
                    "success" -> obj.success = booleanAdapter.read(reader)
                    "error" -> obj.error = stringAdapter.read(reader)
                    "callToAction" -> obj.callToAction = callToActionAdapter.read(reader)
                    "tieredPrices" -> obj.tieredPrices = pricingTierListAdapter.read(reader)
                    "message" -> obj.message = stringAdapter.read(reader)

                    else -> reader.skipValue()
                }
            }
            // This endObject pairs with beginObject above, leaving the reader positioned after
            // this object for whatever parses next.
            reader.endObject()
            return obj
        }//end of read

        override fun write(jsonWriter: JsonWriter, pricingTiersResponse: PricingTiersResponse) {

            jsonWriter.beginObject()

            // success is written unconditionally, while error, message, callToAction and
            // tieredPrices appear below only when non-null.
            val success = pricingTiersResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)

            val error = pricingTiersResponse.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            val message = pricingTiersResponse.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            val callToAction = pricingTiersResponse.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            // The list is written under "tieredPrices", the key read accepts, so a round trip
            // keeps the tiers.
            val products = pricingTiersResponse.tieredPrices
            if (products != null) {
                jsonWriter.name("tieredPrices")
                pricingTierListAdapter.write(jsonWriter, products)
            }

            jsonWriter.endObject()
        }
    }
}
