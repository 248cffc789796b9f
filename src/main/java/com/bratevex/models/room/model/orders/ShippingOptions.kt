/*
 * Holds a shipping-options response. It combines the common response fields inherited from
 * SimpleResponse with a free-upgrade initial option, an initial option and the full list of
 * options. All of these are converted to and from JSON by the nested Gson adapter. Each nested
 * ShippingOptionDetails and each list element is handled by whatever adapter the Gson instance
 * supplies for that type, so the keys inside an option come from there. As with
 * ShippingOptionDetails, writing leaves out null fields and reading ignores null values and
 * unknown keys.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShippingOptions : SimpleResponse() {
    /**
     * Transient, so Gson's reflective serializer skips these fields. JSON conversion goes through
     * GsonTypeAdapter, which uses the property names as keys.
     */
    @Transient
    var freeUpgradeForAllBooksInitialShippingOption: ShippingOptionDetails? = null
    @Transient
    var initialShippingOption: ShippingOptionDetails? = null
    @Transient
    var shippingOptions: List<ShippingOptionDetails>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOptions>() {
        private val shippingOptionDetailsAdapter: TypeAdapter<ShippingOptionDetails> =
            gson.getAdapter(ShippingOptionDetails::class.java)
        /**
         * A TypeToken keeps the element type that List::class.java would lose. Gson then builds a
         * collection adapter that converts each item with the element adapter for
         * ShippingOptionDetails.
         */
        private val shippingOptionDetailsListAdapter: TypeAdapter<List<ShippingOptionDetails>> =
            gson.getAdapter(object : TypeToken<List<ShippingOptionDetails>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        /**
         * Only success is always written. The other fields appear only when they are non-null. The
         * keys here are camelCase, unlike the capitalised keys inside each option.
         */
        override fun write(jsonWriter: JsonWriter, shippingOptions: ShippingOptions) {
            jsonWriter.apply {
                beginObject()
                shippingOptions.success.let {
                    name("success")
                    booleanAdapter.write(this, it)
                }
                shippingOptions.error?.let {
                    name("error")
                    stringAdapter.write(this, it)
                }
                shippingOptions.message?.let {
                    name("message")
                    stringAdapter.write(this, it)
                }
                shippingOptions.callToAction?.let {
                    name("callToAction")
                    callToActionAdapter.write(this, it)
                }
                // Both initial options go through the same single-object adapter. They differ only
                // in their key.
                shippingOptions.freeUpgradeForAllBooksInitialShippingOption?.let {
                    name("freeUpgradeForAllBooksInitialShippingOption")
                    shippingOptionDetailsAdapter.write(this, it)
                }
                shippingOptions.initialShippingOption?.let {
                    name("initialShippingOption")
                    shippingOptionDetailsAdapter.write(this, it)
                }
                shippingOptions.shippingOptions?.let {
                    name("shippingOptions")
                    shippingOptionDetailsListAdapter.write(this, it)
                }
                endObject()
            }
        }

        /**
         * Returns null for a JSON null. For an object it fills a fresh instance, so fields whose
         * keys are absent keep their defaults, which are null for the three option fields.
         */
        override fun read(jsonReader: JsonReader): ShippingOptions? {
            return when (jsonReader.peek()) {
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    null
                }
                JsonToken.BEGIN_OBJECT -> {
                    ShippingOptions().apply {
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            val next = jsonReader.nextName()
                            // An explicit null, such as "shippingOptions": null, is skipped. The
                            // property then stays exactly as it would be if the key were absent.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.skipValue()
                                continue
                            }
                            when (next) {
                                "success" -> success = booleanAdapter.read(jsonReader)
                                "error" -> error = stringAdapter.read(jsonReader)
                                "message" -> message = stringAdapter.read(jsonReader)
                                "callToAction" -> callToAction = callToActionAdapter.read(jsonReader)
                                "freeUpgradeForAllBooksInitialShippingOption" -> freeUpgradeForAllBooksInitialShippingOption =
                                    shippingOptionDetailsAdapter.read(jsonReader)
                                "initialShippingOption" -> initialShippingOption =
                                    shippingOptionDetailsAdapter.read(jsonReader)
                                "shippingOptions" -> shippingOptions =
                                    shippingOptionDetailsListAdapter.read(jsonReader)
                                else -> jsonReader.skipValue()
                            }
                        }
                        // Closes the object so that the reader is positioned after it for the
                        // caller.
                        jsonReader.endObject()
                    }
                }
                else -> {
                    jsonReader.nextNull()
                    null
                }
            }
        }
    }
}
