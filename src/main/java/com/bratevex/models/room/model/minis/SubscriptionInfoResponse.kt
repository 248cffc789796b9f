/*
 * Attaches a SubscriptionInfo to the common SimpleResponse fields and converts the response to and
 * from JSON with a hand-written Gson TypeAdapter. The adapter resolves its adapters for Boolean,
 * String, CallToAction and SubscriptionInfo up front, so each read or write only delegates. read
 * turns a JSON object into a new instance and a JSON null into null. write produces one object
 * whose optional keys appear only when set.
 */
package com.bratevex.models.room.model.minis

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SubscriptionInfoResponse : SimpleResponse() {
    /**
     * Transient, so Gson's reflective serialization omits it; only the adapter fills it, from the
     * subscriptionInfo key, and it stays null when that key is missing or null.
     */
    @Transient
    var subscriptionInfo: SubscriptionInfo? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionInfoResponse>() {
        private val subscriptionInfoAdapter: TypeAdapter<SubscriptionInfo> =
            gson.getAdapter(SubscriptionInfo::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> =
            gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> =
            gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): SubscriptionInfoResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // An object starts a fresh instance in which subscriptionInfo begins null, while the
            // inherited fields start with whatever SimpleResponse gives them.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val subscriptionInfoResponse = SubscriptionInfoResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (nextName) {
                        "success" -> subscriptionInfoResponse.success = booleanAdapter.read(jsonReader)
                        "subscriptionInfo" -> subscriptionInfoResponse.subscriptionInfo =
                                subscriptionInfoAdapter.read(jsonReader)
                        "error" -> subscriptionInfoResponse.error = stringAdapter.read(jsonReader)
                        "message" -> subscriptionInfoResponse.message = stringAdapter.read(jsonReader)
                        "callToAction" -> subscriptionInfoResponse.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // endObject consumes the closing brace so the reader sits after this object, ready
                // for the caller's next token.
                jsonReader.endObject()
                return subscriptionInfoResponse
            }
            jsonReader.nextNull()
            return null
        }

        override fun write(jsonWriter: JsonWriter, subscriptionInfoResponse: SubscriptionInfoResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is written unconditionally; the other four keys follow in a fixed order that
            // read does not require.
            booleanAdapter.write(jsonWriter, subscriptionInfoResponse.success)
            subscriptionInfoResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            subscriptionInfoResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            subscriptionInfoResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            subscriptionInfoResponse.subscriptionInfo?.let {
                jsonWriter.name("subscriptionInfo")
                subscriptionInfoAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
