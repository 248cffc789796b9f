/*
 * Pairs a list of monthly credits with the common response fields from SimpleResponse and maps the
 * whole response to and from JSON with a hand-written Gson TypeAdapter. The adapter fetches its
 * child adapters once, from the Gson it is built with. read walks one JSON object key by key into
 * a fresh instance, and write emits the same keys back. Null fields are dropped on write and
 * ignored on read, so nulls survive a round trip.
 */
package com.bratevex.models.room.model.minis

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MonthlyMiniCreditsResponse : SimpleResponse() {
    /**
     * Marked transient, so Gson's default reflective handling skips this field; GsonTypeAdapter
     * reads and writes it under the key monthlyPurchaseCredits.
     */
    @Transient
    var monthlyPurchaseCredits: List<MonthlyMiniCredit>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MonthlyMiniCreditsResponse>() {
        /**
         * Built from an anonymous TypeToken subclass so the element type MonthlyMiniCredit
         * survives generic erasure and Gson can pick an element adapter.
         */
        private val monthlyMiniCreditListAdapter: TypeAdapter<List<MonthlyMiniCredit>> =
            gson.getAdapter(object : TypeToken<List<MonthlyMiniCredit>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> =
            gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> =
            gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): MonthlyMiniCreditsResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val monthlyMiniCreditsResponse = MonthlyMiniCreditsResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    // A JSON null under any key is consumed and dropped, so the field keeps its
                    // default null and the null never reaches a child adapter; a repeated key
                    // overwrites the earlier value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (nextName) {
                        "success" -> monthlyMiniCreditsResponse.success = booleanAdapter.read(jsonReader)
                        "monthlyPurchaseCredits" -> monthlyMiniCreditsResponse.monthlyPurchaseCredits =
                                monthlyMiniCreditListAdapter.read(jsonReader)
                        "error" -> monthlyMiniCreditsResponse.error = stringAdapter.read(jsonReader)
                        "message" -> monthlyMiniCreditsResponse.message = stringAdapter.read(jsonReader)
                        "callToAction" -> monthlyMiniCreditsResponse.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return monthlyMiniCreditsResponse
            }
            // Reached for any top-level token other than null or an object, such as a number;
            // JsonReader.nextNull throws IllegalStateException there because the token is not
            // null.
            jsonReader.nextNull()
            return null
        }

        override fun write(jsonWriter: JsonWriter, monthlyMiniCreditsResponse: MonthlyMiniCreditsResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, monthlyMiniCreditsResponse.success)
            monthlyMiniCreditsResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            monthlyMiniCreditsResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            monthlyMiniCreditsResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            monthlyMiniCreditsResponse.monthlyPurchaseCredits?.let {
                jsonWriter.name("monthlyPurchaseCredits")
                monthlyMiniCreditListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
