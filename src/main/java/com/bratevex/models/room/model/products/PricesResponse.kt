/*
 * Extends the shared response with a full Prices model under the JSON key upgradePriceModel and
 * maps it with a hand-written Gson adapter. The adapter handles the inherited success, error,
 * message and callToAction keys itself. It hands the nested object to the Gson adapter for Prices,
 * so prices reach callers already parsed.
 */
package com.bratevex.models.room.model.products

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer carrying the prices.
 */
class PricesResponse : SimpleResponse() {
    /**
     * The property name differs from its JSON key. Gson's reflective adapter skips the transient
     * field, so only the upgradePriceModel key written by hand in GsonTypeAdapter connects the
     * two.
     */
    @SerializedName("upgradePriceModel")
    @Transient
    var upgradePriceModel: Prices? = null

    /**
     * The four sub-adapters are fetched once per instance from the Gson passed in and reused for
     * every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PricesResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val pricesAdapter: TypeAdapter<Prices> = gson.getAdapter(object : TypeToken<Prices>() {})

        override fun write(jsonWriter: JsonWriter, value: PricesResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success always appears in the output, false included. error, message, callToAction
            // and the prices appear only when not null.
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.upgradePriceModel?.let {
                jsonWriter.name("upgradePriceModel")
                pricesAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PricesResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PricesResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A missing or null success leaves the default from SimpleResponse. error and
                // message take the string adapter's result directly. Extra keys are skipped, so
                // they do not break reading.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "upgradePriceModel" -> result.upgradePriceModel = pricesAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject requires every member to be consumed, which the skipValue branches ensure.
            jsonReader.endObject()
            return result
        }
    }
}
