/*
 * Converts a contributor-action history response to and from JSON with a hand-written Gson
 * adapter. Reading matches each key by name and fills history and the inherited success, error,
 * message and callToAction fields. Writing emits those keys in a fixed order, always includes
 * success and leaves out any field that is null. Nested values go through adapters that the given
 * Gson resolves once, when the adapter is built.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ContributorActionsResponse : SimpleResponse() {
    /**
     * The Transient mark keeps Gson's reflective adapter, by default, away from this field, so
     * only GsonTypeAdapter below reads and writes it.
     */
    @Transient
    var history: List<ContributorAction>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ContributorActionsResponse>() {

        /**
         * The anonymous TypeToken keeps the List element type, so each entry is parsed as a
         * ContributorAction rather than as a generic map.
         */
        private val contributorActionListAdapter = gson.getAdapter(object : TypeToken<List<ContributorAction>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): ContributorActionsResponse? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val target = ContributorActionsResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A key whose value is JSON null is consumed and skipped, and the field keeps
                    // its default; for example, "history": null leaves history null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "history" -> target.history = contributorActionListAdapter.read(jsonReader)
                        "success" -> target.success = booleanAdapter.read(jsonReader)
                        "error" -> target.error = stringAdapter.read(jsonReader)
                        "message" -> target.message = stringAdapter.read(jsonReader)
                        "callToAction" -> target.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                target
            } else {
                // Any token other than null or an object reaches nextNull(), which makes
                // JsonReader throw IllegalStateException, so the read fails instead of returning
                // null.
                jsonReader.nextNull()
                null
            }
        }

        override fun write(jsonWriter: JsonWriter, value: ContributorActionsResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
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
            value.history?.let {
                jsonWriter.name("history")
                contributorActionListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
